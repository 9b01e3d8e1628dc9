// Stand-in for the game and FML: loads the mod from the class path, then plays the game and the
// server from commands, one a line (see README.md).
package standin;

import com.google.gson.Gson;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;

public final class StandInClient {
    private static final List<Method> MOD_BUS = new ArrayList<>();
    private static final List<Method> GAME_BUS = new ArrayList<>();
    private static boolean started;
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(line);
            } catch (Exception e) {
                System.out.println("[error] " + e);
            }
        }
    }

    /** Loads the mod once, as the game does once a run. */
    @SuppressWarnings("unchecked")
    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        Path root = Path.of(StandInClient.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.toList();
        }
        Class<?> mod = null;
        for (Path file : files) {
            String name = root.relativize(file).toString();
            if (name.startsWith("assets") && name.endsWith("en_us.json")) {
                Component.LANG.putAll(new Gson().fromJson(Files.readString(file), Map.class));
            }
            if (!name.endsWith(".class")) continue;
            Class<?> type = Class.forName(name.replace(File.separatorChar, '.').replace(".class", ""),
                    false, StandInClient.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class)) mod = type;
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null) continue;
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : GAME_BUS).add(method);
                }
            }
        }
        ModLoadingContext.get().modId = mod.getAnnotation(Mod.class).value();
        mod.getConstructor().newInstance();
        post(MOD_BUS, new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
    }

    public static void run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        Minecraft minecraft = Minecraft.m_91087_();
        Screen screen = minecraft.f_91080_;
        switch (words[0]) {
            case "login" -> {
                minecraft.f_91074_ = new LocalPlayer();
                minecraft.f_91073_ = new ClientLevel();
                minecraft.f_91077_ = new HitResult(new Vec3(0, 64, 0));
                post(GAME_BUS, new ClientPlayerNetworkEvent.LoggingIn());
            }
            case "logout" -> {
                post(GAME_BUS, new ClientPlayerNetworkEvent.LoggingOut());
                minecraft.f_91074_ = null;
                minecraft.f_91073_ = null;
                minecraft.m_91152_(null);
            }
            case "tick" -> {
                for (int tick = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--) {
                    for (TickEvent.Phase phase : TickEvent.Phase.values()) post(GAME_BUS, new TickEvent.ClientTickEvent(phase));
                }
            }
            case "press", "release" -> {
                int key = words[1].equals("ESCAPE") ? 256 : words[1].charAt(0);
                boolean down = words[0].equals("press");
                if (down && screen != null) screen.m_7933_(key, 0, 0);
                else if (down && key == 256) minecraft.m_91152_(new PauseScreen(true));
                else for (KeyMapping mapping : minecraft.keyMappings) if (mapping.key == key) mapping.set(down);
            }
            case "click", "drag", "unclick" -> {
                int x = Integer.parseInt(words[1]);
                int y = Integer.parseInt(words[2]);
                if (words[0].equals("click")) screen.m_6375_(x, y, words.length > 3 ? Integer.parseInt(words[3]) : 0);
                else if (words[0].equals("drag")) screen.m_7979_(x, y, 0, x - mouseX, y - mouseY);
                else screen.m_6348_(x, y, 0);
                mouseX = x;
                mouseY = y;
            }
            case "aim" -> minecraft.f_91077_ = new HitResult(new Vec3(Double.parseDouble(words[1]),
                    Double.parseDouble(words[2]), Double.parseDouble(words[3])));
            // The stand-in server writes the mod's two client-bound messages: 2 skill data, 3 open tree.
            case "sync" -> NetworkRegistry.CHANNELS.get(0).receiveFromServer(2, buf -> {
                String[] ids = words.length > 1 ? words[1].split(",") : new String[0];
                buf.writeInt(ids.length);
                for (String id : ids) buf.m_130070_(id);
            });
            case "open" -> NetworkRegistry.CHANNELS.get(0).receiveFromServer(3, buf -> { });
            case "shot" -> {
                GuiGraphics graphics = new GuiGraphics(screen.f_96543_, screen.f_96544_);
                screen.m_88315_(graphics, mouseX, mouseY, 0);
                ImageIO.write(graphics.image, "png", new File(words[1]));
            }
            default -> System.out.println("[error] unknown command: " + line);
        }
    }

    private static void post(List<Method> bus, Object event) throws Exception {
        for (Method method : bus) {
            if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
        }
    }

    private StandInClient() {}
}
