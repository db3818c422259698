// Stand-in for Forge's net.minecraftforge.common.data.ExistingFileHelper; nothing here checks existing files.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
