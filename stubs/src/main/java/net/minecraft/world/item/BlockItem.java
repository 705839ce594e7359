// Stand-in for Minecraft 1.20.1's BlockItem: the item of a block; it places the block, takes its name and shows its tooltip.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	/** Places the block where the context says, in the state that the block gives for the click. */
	public BlockState place(BlockPlaceContext context) {
		BlockState state = block.m_5573_(context);
		context.m_43725_().setBlock(context.m_8083_(), state);
		return state;
	}

	@Override
	public String getDescriptionId() {
		return block.getDescriptionId();
	}

	@Override
	public void appendHoverText(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {
		block.m_5871_(stack, level, lines, flag);
	}
}
