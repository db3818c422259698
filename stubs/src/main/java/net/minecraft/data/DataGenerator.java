// Stand-in for Minecraft's DataGenerator (with Forge's members): runs the providers into a folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    public void run() throws IOException {
        // Writes every time; Minecraft's cache skips files whose hash is unchanged.
        CachedOutput output = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        };
        for (DataProvider provider : providers) {
            provider.m_213708_(output).join();
        }
    }
}
