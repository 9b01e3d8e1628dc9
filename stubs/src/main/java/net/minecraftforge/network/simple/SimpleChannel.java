// Stand-in: Forge's channel to the stand-in server, which prints what it gets.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    /** Each message under its id and under its type. */
    private final Map<Object, Message> messages = new HashMap<>();

    private record Message(int id, BiConsumer encoder, Function decoder, BiConsumer consumer) {}

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
        messages.put(id, new Message(id, encoder, decoder, consumer));
        messages.put(type, messages.get(id));
    }

    /**
     * Unlike Forge, nothing leaves the client: the message is encoded with its id, decoded again
     * at once and printed.
     */
    public void sendToServer(Object message) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        messages.get(message.getClass()).encoder.accept(message, buf.writeInt(messages.get(message.getClass()).id));
        System.out.println("[server] " + messages.get(buf.readInt()).decoder.apply(buf));
    }

    /** The server sends message id. */
    public void receiveFromServer(int id, Consumer<FriendlyByteBuf> payload) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        payload.accept(buf);
        messages.get(id).consumer.accept(messages.get(id).decoder.apply(buf), (Supplier) NetworkEvent.Context::new);
    }
}
