// Stand-in for Minecraft 1.20.1's BlockStateProperties: the waterlogged property.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	public static final BooleanProperty f_61362_ = BooleanProperty.create("waterlogged");
}
