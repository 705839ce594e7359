// Stand-in for Minecraft 1.20.1's BlockPlaceContext: where a player places a block, the face clicked and where the player looks.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
	private final Level level;
	private final BlockPos pos;
	private final Direction clickedFace;
	private final Direction looking;

	public BlockPlaceContext(Level level, BlockPos pos, Direction clickedFace, Direction looking) {
		if (looking.m_122434_() == Direction.Axis.Y)
			throw new IllegalArgumentException("The player looks along a horizontal direction, not " + looking);
		this.level = level;
		this.pos = pos;
		this.clickedFace = clickedFace;
		this.looking = looking;
	}

	public Level m_43725_() {
		return level;
	}

	public BlockPos m_8083_() {
		return pos;
	}

	public Direction m_43719_() {
		return clickedFace;
	}

	public Direction m_8125_() {
		return looking;
	}
}
