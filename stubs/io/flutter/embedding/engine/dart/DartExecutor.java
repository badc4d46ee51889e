// Stand-in for io.flutter.embedding.engine.dart.DartExecutor of the Flutter embedding (not served): its
// BinaryMessenger routes a message sent on a channel to the handler registered for that channel name (as a message
// from Dart would be) on the main thread, and hands the handler's single reply back to the sender.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(final String channel, final ByteBuffer message, final BinaryReply callback) {
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                BinaryMessageHandler handler = handlers.get(channel);
                final AtomicBoolean done = new AtomicBoolean(false);
                BinaryReply reply = new BinaryReply() {
                    @Override
                    public void reply(ByteBuffer result) {
                        if (done.getAndSet(true)) throw new IllegalStateException("Reply already submitted");
                        if (callback != null) callback.reply(result);
                    }
                };
                if (handler == null) {
                    reply.reply(null);
                    return;
                }
                handler.onMessage(message, reply);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) delivery.run();
        else mainHandler.post(delivery);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    public void onDetachedFromJNI() {
        handlers.clear();
    }
}
