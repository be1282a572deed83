// Stand-in for Forge 36's ModList, not the real one.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList INSTANCE = new ModList(new ArrayList<>());
	private final List<ModFileInfo> files;

	private ModList(List<ModFileInfo> files) {
		this.files = files;
	}

	/** Done by the loader once the mod files are found and scanned. */
	public static ModList of(List<ModFileInfo> files) {
		INSTANCE = new ModList(files);
		return INSTANCE;
	}

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modId) {
		for (ModFileInfo file : files)
			if (file.getModIds().contains(modId))
				return file;
		return null;
	}

	public List<ModFileScanData> getAllScanData() {
		List<ModFileScanData> all = new ArrayList<>();
		for (ModFileInfo file : files)
			all.add(file.getFile().getScanResult());
		return all;
	}
}
