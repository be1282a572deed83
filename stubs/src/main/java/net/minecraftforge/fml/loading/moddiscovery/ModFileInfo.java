// Stand-in for Forge 36's ModFileInfo, not the real one: the mod ids one mods.toml declares.
package net.minecraftforge.fml.loading.moddiscovery;

import java.util.List;

public class ModFileInfo {
	private final ModFile file;
	private final List<String> modIds;

	public ModFileInfo(ModFile file, List<String> modIds) {
		this.file = file;
		this.modIds = modIds;
	}

	public ModFile getFile() {
		return file;
	}

	public List<String> getModIds() {
		return modIds;
	}
}
