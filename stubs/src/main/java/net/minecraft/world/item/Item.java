// Stand-in for Minecraft 1.20.1's Item: named by its description key, with the lines shown under its name.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	/**
	 * Properties are dropped here; the game reads stack size, durability and other settings from
	 * them.
	 */
	public Item(Properties properties) {
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public String getDescriptionId() {
		ResourceLocation id = Registry.of(Registries.ITEM).getKey(this);
		return "item." + id.namespace() + "." + id.path();
	}

	public Component getName() {
		return Component.m_237115_(getDescriptionId());
	}

	public void appendHoverText(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {
	}

	public static class Properties {
	}
}
