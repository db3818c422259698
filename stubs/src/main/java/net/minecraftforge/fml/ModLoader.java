// Stand-in for Forge's mod loading (FML) at game start, and for its runData: the host's part, and no more.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static String modId;
    public static IEventBus modBus;

    public static void main(String[] args) throws Exception {
        List<String> arguments = Arrays.asList(args);
        load(arguments.contains("--client"));
        for (ForgeRegistry<?> registry : ForgeRegistry.REGISTRIES.values()) {
            List<String> ids = registry.getKeys().stream().filter(id -> id.getNamespace().equals(modId)).map(ResourceLocation::toString).toList();
            if (!ids.isEmpty()) {
                System.out.println(ids.size() + " " + registry.getRegistryKey().location().getPath() + ": " + String.join(", ", ids));
            }
        }
        int data = arguments.indexOf("--data");
        if (data >= 0) {
            Path dir = Path.of(arguments.get(data + 1));
            runData(dir);
            try (Stream<Path> files = Files.walk(dir)) {
                System.out.println("data generated in " + dir + ": " + files.filter(Files::isRegularFile).count() + " files");
            }
        }
    }

    // boots the mod once: construct it, register its subscribers, fire registration (and client setup on the client), load its language file
    public static synchronized void load(boolean client) throws Exception {
        if (modBus != null) {
            return;
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        matcher.find();
        modId = matcher.group(1);
        List<Class<?>> classes = modClasses(modsToml, loader);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));

        Dist dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        FMLEnvironment.dist = dist;
        if (client) {
            new Minecraft(new Window(427, 240));
        }
        modBus = new EventBus();
        FMLJavaModLoadingContext.begin(modBus);
        modClass.getDeclaredConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber that leaves modid empty is skipped here, whereas Forge falls back to
            // the mod that owns the class.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (ResourceKey<?> registry : List.copyOf(ForgeRegistry.REGISTRIES.keySet())) {
            modBus.post(new RegisterEvent(registry));
        }
        // No FMLCommonSetupEvent is posted here, while Forge posts it on both sides before client
        // setup.
        if (client) {
            FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
            modBus.post(clientSetup);
            clientSetup.runEnqueuedWork();
        }

        // Only the mod's en_us file is read into the translations, while the game loads the chosen
        // language from its resources.
        URL lang = loader.getResource("assets/" + modId + "/lang/en_us.json");
        if (lang != null) {
            try (InputStreamReader reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
                Language.TRANSLATIONS.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
            }
        }
    }

    // Forge's runData: the mod adds its providers to the generator, which then writes their files under dir
    public static void runData(Path dir) throws Exception {
        GatherDataEvent event = new GatherDataEvent(new DataGenerator(dir));
        modBus.post(event);
        event.getGenerator().run();
    }

    private static List<Class<?>> modClasses(URL modsToml, ClassLoader loader) throws Exception {
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name, false, loader));
            }
        }
        return classes;
    }
}
