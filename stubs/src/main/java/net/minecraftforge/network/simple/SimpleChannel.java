// Stand-in: Forge's channel to the stand-in server, which prints what it gets.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Integer, MessageBuilder<Object>> messages = new HashMap<>();

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(type, id);
    }

    public void sendToServer(Object message) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        messages.forEach((id, builder) -> {
            if (builder.type == message.getClass()) builder.encoder.accept(message, (FriendlyByteBuf) buf.writeInt(id));
        });
        System.out.println("[server] " + messages.get(buf.readInt()).decoder.apply(buf));
    }

    /** The server sends message id. */
    public void receiveFromServer(int id, Consumer<FriendlyByteBuf> payload) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        payload.accept(buf);
        messages.get(id).consumer.accept(messages.get(id).decoder.apply(buf), NetworkEvent.Context::new);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(Class<M> type, int id) { this.type = type; this.id = id; }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        @SuppressWarnings("unchecked")
        public void add() { messages.put(id, (MessageBuilder<Object>) this); }
    }
}
