// Stand-in for NeoForge's ExistingFileHelper: only passed through.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
