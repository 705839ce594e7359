// Stand-in for Minecraft 1.20.1's Level: the blocks and fluids placed per position, and the fluid ticks scheduled on it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, FluidState> fluids = new HashMap<>();
	private final List<ScheduledTick> ticks = new ArrayList<>();

	@Override
	public FluidState m_6425_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state.m_60819_() : fluids.getOrDefault(pos, Fluids.EMPTY.defaultFluidState());
	}

	@Override
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
		ticks.add(new ScheduledTick(pos, fluid, delay));
	}

	public List<ScheduledTick> getScheduledTicks() {
		return ticks;
	}

	/** Fills the position with a fluid, replacing the block there. */
	public void setFluid(BlockPos pos, FluidState fluid) {
		blocks.remove(pos);
		fluids.put(pos, fluid);
	}

	public void setBlock(BlockPos pos, BlockState state) {
		fluids.remove(pos);
		blocks.put(pos, state);
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.get(pos);
	}

	public record ScheduledTick(BlockPos pos, Fluid fluid, int delay) {
	}
}
