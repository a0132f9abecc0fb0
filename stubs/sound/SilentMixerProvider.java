/*
 * Stand-in for a sound device, for machines without a sound card, where AudioSystem hands out no
 * Clip. Its one mixer hands out Clips that take the sound data and keep their open and running
 * state, and nothing more: nothing is heard. It is on the class path of the tests and of the
 * README's start command, and not in the game's build.
 */
package sound;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SilentMixerProvider extends MixerProvider {
    private static final Mixer.Info INFO = new Mixer.Info("Silent mixer", "stubs", "Stand-in without a device", "1") {
    };

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] { INFO };
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        return (Mixer) Proxy.newProxyInstance(Mixer.class.getClassLoader(), new Class<?>[] { Mixer.class }, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getMixerInfo": return INFO;
                case "isLineSupported": return Clip.class.isAssignableFrom(((javax.sound.sampled.Line.Info) args[0]).getLineClass());
                case "getMaxLines": return AudioSystem.NOT_SPECIFIED;
                case "getLine": return clip();
                default: return none(method);
            }
        });
    }

    private static Clip clip() {
        boolean[] open = { false };
        boolean[] running = { false };
        return (Clip) Proxy.newProxyInstance(Clip.class.getClassLoader(), new Class<?>[] { Clip.class }, (proxy, method, args) -> {
            switch (method.getName()) {
                case "open":
                    if (args[0] instanceof AudioInputStream)
                        ((AudioInputStream) args[0]).readAllBytes();
                    open[0] = true;
                    return null;
                case "close": open[0] = false; running[0] = false; return null;
                case "isOpen": return open[0];
                case "start": case "loop": running[0] = true; return null;
                case "stop": running[0] = false; return null;
                case "isRunning": case "isActive": return running[0];
                // setFramePosition is ignored and getFramePosition gives 0 here, unlike a real
                // Clip, which keeps and reports its position.
                default: return none(method);
            }
        });
    }

    // The value of a method that does nothing: zero, false or null.
    private static Object none(Method method) {
        Class<?> type = method.getReturnType();
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
