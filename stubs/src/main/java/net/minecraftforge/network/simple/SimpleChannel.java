// Stand-in for Forge's channel, with the stand-in server at its other end: each message is
// written as bytes under its id, and read back from them.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Integer, MessageBuilder<Object>> messages = new HashMap<>();

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(type, id);
    }

    /** The stand-in server only prints what it receives. */
    public void sendToServer(Object message) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        messages.forEach((id, builder) -> {
            if (builder.type == message.getClass()) {
                buf.writeInt(id);
                builder.encoder.accept(message, buf);
            }
        });
        System.out.println("[server] " + messages.get(buf.readInt()).decoder.apply(buf));
    }

    /** What the stand-in server sends: the payload it writes under the id, handled as the client does. */
    public void receiveFromServer(int id, Consumer<FriendlyByteBuf> payload) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeInt(id);
        payload.accept(buf);
        MessageBuilder<Object> builder = messages.get(buf.readInt());
        builder.consumer.accept(builder.decoder.apply(buf), NetworkEvent.Context::new);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(Class<M> type, int id) {
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        @SuppressWarnings("unchecked")
        public void add() {
            messages.put(id, (MessageBuilder<Object>) this);
        }
    }
}
