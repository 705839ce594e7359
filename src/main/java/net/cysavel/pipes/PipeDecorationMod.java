/*
 * Registers the blocks, items and tabs registries on the mod event bus when the @Mod class is
 * built, in that order, so their entries are known to the loader before it fires registry events.
 */
package net.cysavel.pipes;

import net.cysavel.pipes.init.PipeDecorationModBlocks;
import net.cysavel.pipes.init.PipeDecorationModItems;
import net.cysavel.pipes.init.PipeDecorationModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("pipe_decoration")
public class PipeDecorationMod {
	public PipeDecorationMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PipeDecorationModBlocks.REGISTRY.register(bus);
		PipeDecorationModItems.REGISTRY.register(bus);
		PipeDecorationModTabs.REGISTRY.register(bus);
	}
}
