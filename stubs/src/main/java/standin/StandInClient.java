// Stand-in: the game, FML and the server, driven by commands (see README.md).
package standin;

import com.google.gson.Gson;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;

/**
 * Runs a mod outside the game: start scans its classes once, then run turns each input line into a
 * game event, key or mouse input, or server message.
 */
public final class StandInClient {
    private static final List<Method> MOD_BUS = new ArrayList<>(), GAME_BUS = new ArrayList<>();
    private static double mouseX, mouseY;

    public static void main(String[] args) throws Exception {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) run(in.nextLine());
    }

    public static void start() throws Exception {
        if (ModLoadingContext.get().modId != null) return;
        Path root = Path.of(StandInClient.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(root).toList()) {
            String name = root.relativize(file).toString();
            if (name.endsWith("en_us.json")) Component.LANG.putAll(new Gson().fromJson(Files.readString(file), Map.class));
            if (!name.endsWith(".class")) continue;
            Class<?> type = Class.forName(name.replace(File.separatorChar, '.').replace(".class", ""));
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                ModLoadingContext.get().modId = mod.value();
                type.getConstructor().newInstance();
            }
            var subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Dist and modid are ignored, so every annotated class subscribes, unlike FML, which
            // registers only for the matching side.
            for (Method method : subscriber == null ? new Method[0] : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : GAME_BUS).add(method);
            }
        }
        // Only key-mapping registration is posted at load, whereas FML posts further setup events.
        post(MOD_BUS, new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
    }

    public static void run(String line) throws Exception {
        String[] words = line.split(" ");
        double[] numbers = Arrays.stream(words).skip(1).filter(word -> word.matches("[-\\d.]+")).mapToDouble(Double::parseDouble).toArray();
        var minecraft = Minecraft.m_91087_();
        var screen = minecraft.f_91080_;
        switch (words[0]) {
            case "login" -> {
                minecraft.f_91074_ = new LocalPlayer();
                minecraft.f_91073_ = new ClientLevel();
                run("aim 0 64 0");
                post(GAME_BUS, new ClientPlayerNetworkEvent.LoggingIn());
            }
            case "logout" -> {
                post(GAME_BUS, new ClientPlayerNetworkEvent.LoggingOut());
                minecraft.f_91074_ = null;
                minecraft.f_91073_ = null;
                minecraft.m_91152_(null);
            }
            case "tick" -> {
                for (int tick = numbers.length > 0 ? (int) numbers[0] : 1; tick > 0; tick--) {
                    for (var phase : TickEvent.Phase.values()) post(GAME_BUS, new TickEvent.ClientTickEvent(phase));
                }
            }
            case "press", "release" -> {
                int key = words[1].equals("ESCAPE") ? 256 : words[1].charAt(0);
                boolean down = words[0].equals("press");
                if (down && screen != null) screen.m_7933_(key, 0, 0);
                else if (down && key == 256) minecraft.m_91152_(new PauseScreen(true));
                else minecraft.keyMappings.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.set(down));
            }
            case "click" -> screen.m_6375_(mouseX = numbers[0], mouseY = numbers[1], numbers.length > 2 ? (int) numbers[2] : 0);
            case "drag" -> {
                screen.m_7979_(numbers[0], numbers[1], 0, numbers[0] - mouseX, numbers[1] - mouseY);
                mouseX = numbers[0];
                mouseY = numbers[1];
            }
            case "unclick" -> screen.m_6348_(mouseX = numbers[0], mouseY = numbers[1], 0);
            case "aim" -> minecraft.f_91077_ = new HitResult(new Vec3(numbers[0], numbers[1], numbers[2]));
            case "sync" -> NetworkRegistry.CHANNEL.receiveFromServer(2, buf -> buf.m_130070_(words[1]));
            case "open" -> NetworkRegistry.CHANNEL.receiveFromServer(3, buf -> {});
            case "shot" -> {
                var image = new BufferedImage(screen.f_96543_, screen.f_96544_, BufferedImage.TYPE_INT_RGB);
                screen.m_88315_(new GuiGraphics(image), (int) mouseX, (int) mouseY, 0);
                ImageIO.write(image, "png", new File(words[1]));
            }
        }
    }

    private static void post(List<Method> bus, Object event) throws Exception {
        // Matches only on the first parameter type and calls methods statically, with none of the
        // priorities or cancellation of Forge's bus.
        for (Method method : bus) if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
    }

    private StandInClient() {}
}
