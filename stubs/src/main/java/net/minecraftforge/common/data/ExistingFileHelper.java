// Stand-in for Forge's ExistingFileHelper; nothing here checks existing files.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
