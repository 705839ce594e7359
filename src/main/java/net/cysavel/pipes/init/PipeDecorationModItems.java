/*
 * Gives each pipe-decoration block an item form through one BlockItem per block. Every field goes
 * through the block helper, which queues a BlockItem supplier on the shared REGISTRY. Nothing is
 * built when the class loads; each supplier resolves its block only when the register later
 * creates its entries.
 */
package net.cysavel.pipes.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PipeDecorationModItems {
	/**
	 * Static fields initialise in textual order, so this register must stay above every field that
	 * calls block. Placed below them, block would see a null REGISTRY and class loading would
	 * fail. All entries share the pipe_decoration namespace.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "pipe_decoration");
	/**
	 * Each entry mirrors the same-named RegistryObject in PipeDecorationModBlocks. Referring to
	 * that class here loads it, so its registry objects already exist when block receives them.
	 */
	public static final RegistryObject<Item> PLASTIC = block(PipeDecorationModBlocks.PLASTIC);
	public static final RegistryObject<Item> PIPE_VERTICAL_NORMAL_MIDDLE = block(PipeDecorationModBlocks.PIPE_VERTICAL_NORMAL_MIDDLE);
	public static final RegistryObject<Item> PIPE_VERTICAL_CONNECT_MIDDLE = block(PipeDecorationModBlocks.PIPE_VERTICAL_CONNECT_MIDDLE);
	public static final RegistryObject<Item> PIPE_VERTICAL_NORMAL_WALL = block(PipeDecorationModBlocks.PIPE_VERTICAL_NORMAL_WALL);
	public static final RegistryObject<Item> PIPE_VERTICAL_CONNECT_WALL = block(PipeDecorationModBlocks.PIPE_VERTICAL_CONNECT_WALL);
	public static final RegistryObject<Item> PIPE_VERTICAL_HANGED_WALL = block(PipeDecorationModBlocks.PIPE_VERTICAL_HANGED_WALL);
	public static final RegistryObject<Item> PIPE_VERTICAL_NORMAL_CEILING = block(PipeDecorationModBlocks.PIPE_VERTICAL_NORMAL_CEILING);
	public static final RegistryObject<Item> PIPE_VERTICAL_CONNECT_CEILING = block(PipeDecorationModBlocks.PIPE_VERTICAL_CONNECT_CEILING);
	public static final RegistryObject<Item> PIPE_VERTICAL_HANGED_CEILING = block(PipeDecorationModBlocks.PIPE_VERTICAL_HANGED_CEILING);
	public static final RegistryObject<Item> PIPE_CORNER_CEILING_MIDDLE = block(PipeDecorationModBlocks.PIPE_CORNER_CEILING_MIDDLE);
	public static final RegistryObject<Item> PIPE_CORNER_FLOOR_MIDDLE = block(PipeDecorationModBlocks.PIPE_CORNER_FLOOR_MIDDLE);
	public static final RegistryObject<Item> PIPE_CORNER_HORIZONTAL_MIDDLE = block(PipeDecorationModBlocks.PIPE_CORNER_HORIZONTAL_MIDDLE);
	public static final RegistryObject<Item> PIPE_CORNER_CEILING_WALL_1 = block(PipeDecorationModBlocks.PIPE_CORNER_CEILING_WALL_1);
	public static final RegistryObject<Item> PIPE_CORNER_CEILING_WALL_2 = block(PipeDecorationModBlocks.PIPE_CORNER_CEILING_WALL_2);
	public static final RegistryObject<Item> PIPE_CORNER_FLOOR_WALL_1 = block(PipeDecorationModBlocks.PIPE_CORNER_FLOOR_WALL_1);
	public static final RegistryObject<Item> PIPE_CORNER_FLOOR_WALL_2 = block(PipeDecorationModBlocks.PIPE_CORNER_FLOOR_WALL_2);
	public static final RegistryObject<Item> PIPE_CORNER_HORIZONTAL_CEILING = block(PipeDecorationModBlocks.PIPE_CORNER_HORIZONTAL_CEILING);
	public static final RegistryObject<Item> PIPE_TRIWAY_MIDDLE = block(PipeDecorationModBlocks.PIPE_TRIWAY_MIDDLE);
	public static final RegistryObject<Item> PIPE_TRIWAY_FLOOR = block(PipeDecorationModBlocks.PIPE_TRIWAY_FLOOR);
	public static final RegistryObject<Item> PIPE_TRIWAY_WALL_1 = block(PipeDecorationModBlocks.PIPE_TRIWAY_WALL_1);
	public static final RegistryObject<Item> PIPE_TRIWAY_WALL_2 = block(PipeDecorationModBlocks.PIPE_TRIWAY_WALL_2);
	public static final RegistryObject<Item> PIPE_TRIWAY_MIDDLE_HORIZONTAL = block(PipeDecorationModBlocks.PIPE_TRIWAY_MIDDLE_HORIZONTAL);

	/**
	 * Takes the block's registry object rather than a Block, because the block itself is not
	 * created yet while these static fields initialise.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The item name comes from the block's id through m_135815_, so each item's name tracks
		// its block's. Two blocks yielding the same name would make the register reject the second
		// entry. block.get() sits inside the supplier so it runs only when the item is created
		// during registration; calling it eagerly would fail because the block is not bound yet.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
