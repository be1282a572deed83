// Stand-in for Minecraft 1.16.5's IFeatureConfig, not the real one.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
