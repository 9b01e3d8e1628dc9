// Stand-in: the game's crosshair hit, at the point its only member returns.
package net.minecraft.world.phys;

public record HitResult(Vec3 m_82450_) {}
