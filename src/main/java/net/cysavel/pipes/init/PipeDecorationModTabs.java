/*
 * Registers one creative-mode tab for the pipe blocks and adds the PLASTIC block's item to one
 * existing tab. The PIPES tab is built lazily by its REGISTRY supplier. Its icon shows PLASTIC and
 * its display generator lists the pipe items. PLASTIC itself is placed only by
 * buildTabContentsVanilla, which the mod event bus calls for each tab being filled.
 */
package net.cysavel.pipes.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PipeDecorationModTabs {
	/**
	 * Uses the same pipe_decoration namespace as the item register; the tab exists only after this
	 * register has run its registration.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "pipe_decoration");
	/**
	 * The builder and both lambdas run only when the register creates the tab, not at class load,
	 * so the get() calls on block objects inside are deferred until then.
	 */
	public static final RegistryObject<CreativeModeTab> PIPES = REGISTRY.register("pipes",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.pipe_decoration.pipes")).m_257737_(() -> new ItemStack(PipeDecorationModBlocks.PLASTIC.get())).m_257501_((parameters, tabData) -> {
				// Entries appear in the order they are added here; PLASTIC is not in this list.
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_VERTICAL_NORMAL_MIDDLE.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_VERTICAL_CONNECT_MIDDLE.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_VERTICAL_NORMAL_WALL.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_VERTICAL_CONNECT_WALL.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_VERTICAL_HANGED_WALL.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_VERTICAL_NORMAL_CEILING.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_VERTICAL_CONNECT_CEILING.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_VERTICAL_HANGED_CEILING.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_CORNER_CEILING_MIDDLE.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_CORNER_FLOOR_MIDDLE.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_CORNER_HORIZONTAL_MIDDLE.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_CORNER_CEILING_WALL_1.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_CORNER_CEILING_WALL_2.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_CORNER_FLOOR_WALL_1.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_CORNER_FLOOR_WALL_2.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_CORNER_HORIZONTAL_CEILING.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_TRIWAY_MIDDLE.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_TRIWAY_FLOOR.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_TRIWAY_WALL_1.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_TRIWAY_WALL_2.get().m_5456_());
				tabData.m_246326_(PipeDecorationModBlocks.PIPE_TRIWAY_MIDDLE_HORIZONTAL.get().m_5456_());
			}).m_257652_());

	/**
	 * Called for every tab being filled; the key check below limits it to a single tab.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Any other tab's event is left untouched.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// PLASTIC is placed in that tab here. It is absent from the PIPES list above, where it
			// serves only as the icon.
			tabData.m_246326_(PipeDecorationModBlocks.PLASTIC.get().m_5456_());
		}
	}
}
