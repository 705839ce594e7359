// Stand-in for Minecraft 1.20.1's BlockBehaviour: a block's properties and the behaviour that blocks override.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	/** Skylight passes where the outline isn't the full block and no fluid is held. */
	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
		return !isFullBlock(state, level, pos) && state.m_60819_().m_76178_();
	}

	/** A full block that occludes stops all light; else none where skylight passes, and 1 where it doesn't. */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		if (properties.canOcclude && isFullBlock(state, level, pos))
			return 15;
		return m_7420_(state, level, pos) ? 0 : 1;
	}

	private boolean isFullBlock(BlockState state, BlockGetter level, BlockPos pos) {
		return m_5940_(state, level, pos, CollisionContext.EMPTY).toAabbs().equals(Shapes.block().toAabbs());
	}

	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return m_5940_(state, level, pos, context);
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.block();
	}

	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state;
	}

	public FluidState m_5888_(BlockState state) {
		return Fluids.EMPTY.defaultFluidState();
	}

	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
		return state;
	}

	public static class Properties {
		private boolean canOcclude = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * The sound is ignored here; the game keeps it for the block.
		 */
		public Properties m_60918_(SoundType sound) {
			return this;
		}

		/**
		 * Both values are ignored here, though the game uses them for mining and explosions.
		 */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties m_60955_() {
			canOcclude = false;
			return this;
		}

		/**
		 * The predicate is dropped, so nothing here asks whether a state conducts redstone, as the
		 * game does.
		 */
		public Properties m_60924_(StatePredicate isRedstoneConductor) {
			return this;
		}
	}

	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}
}
