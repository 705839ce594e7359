// Stand-in for Minecraft 1.20.1's CreativeModeTabs: the vanilla Building Blocks tab, its key and the tab itself.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256788_ = ResourceKey.create(Registries.f_279569_, new ResourceLocation("minecraft", "building_blocks"));

	public static CreativeModeTab buildingBlocks() {
		return CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.buildingBlocks")).m_257652_();
	}
}
