// Stand-in for Minecraft's PackOutput: a folder.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public record PackOutput(Path outputFolder) {
    // data/<namespace>/<kind>/<path>.json
    public Path json(ResourceLocation id, String kind) {
        // Minecraft's PackOutput builds such paths through a PathProvider.
        return outputFolder.resolve("data").resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
    }
}
