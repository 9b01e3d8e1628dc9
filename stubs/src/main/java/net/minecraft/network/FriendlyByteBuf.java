// Stand-in: the game's packet buffer.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE); }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Writes a four-byte length here, where the game writes a VarInt.
        writeInt(bytes.length).writeBytes(bytes);
        return this;
    }

    public String m_130277_() { return readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
