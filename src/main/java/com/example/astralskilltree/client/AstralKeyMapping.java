/*
 * Adds nothing to KeyMapping and passes every argument through, giving the mod's keys their own
 * type.
 */
package com.example.astralskilltree.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

public class AstralKeyMapping extends KeyMapping {
    public AstralKeyMapping(String name, InputConstants.Type type, int key, String category) {
        super(name, type, key, category);
    }
}
