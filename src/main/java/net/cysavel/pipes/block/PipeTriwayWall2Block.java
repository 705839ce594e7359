/*
 * Builds the same kind of block as PipeTriwayWall1Block: identical FACING and WATERLOGGED
 * handling, placement, rotation, mirroring and fluid logic. Only the tooltip key and the m_5940_
 * boxes differ. For each FACING the tube sits on the opposite side of the 0–16 cell from
 * PipeTriwayWall1Block, shifted 9 along the facing axis, while its branch still points the same
 * way. Placement, rotation and mirroring change FACING, which m_5940_ then reads on each call.
 */
package net.cysavel.pipes.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PipeTriwayWall2Block extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public PipeTriwayWall2Block() {
		// The property chain matches PipeTriwayWall1Block: 0 and 10 go to m_60913_, and the
		// predicate given to m_60924_ always yields false.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(0f, 10f).m_60955_().m_60924_((bs, br, bp) -> false));
		// The initial state is NORTH and not WATERLOGGED, which needs both properties already
		// added by m_7926_.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, level, list, flag);
		// One extra tooltip line from this block's own translation key, added after the superclass
		// lines.
		list.add(Component.m_237115_("block.pipe_decoration.pipe_triway_wall_2.description_0"));
	}

	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Mirrors the fluid state's m_76178_ result for this state.
		return state.m_60819_().m_76178_();
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Always 0.
		return 0;
	}

	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Fixed result, independent of FACING.
		return Shapes.m_83040_();
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Same fifteen-box pattern as PipeTriwayWall1Block: two four-box rings at y 0–5.125 and
		// 11–16, three middle walls at y 5.125–11, and a four-box branch at y 5.0625–11.0625
		// entering through the missing wall. For NORTH the tube spans z 9.5–15.5 instead of
		// 0.5–6.5, and the branch still runs from x 5.0625 to -0.0625.
		switch (state.m_61143_(FACING)) {
			// EAST: the tube is at x 0.5–6.5, z 5–11, the z 5–5.5 middle wall is open, and the
			// branch runs to z -0.0625.
			case EAST -> {
				shape = Shapes.m_83124_(this.m_49796_(0.5, 0, 10.5, 6.5, 5.125, 11),
						this.m_49796_(0.5, 0, 5, 6.5, 5.125, 5.5),
						this.m_49796_(0.5, 0, 5, 1, 5.125, 11),
						this.m_49796_(6, 0, 5, 6.5, 5.125, 11),
						this.m_49796_(0.5, 10.5625, -0.0625, 6.5, 11.0625, 5.0625),
						this.m_49796_(0.5, 5.0625, -0.0625, 6.5, 5.5625, 5.0625),
						this.m_49796_(0.5, 5.0625, -0.0625, 1, 11.0625, 5.0625),
						this.m_49796_(6, 5.0625, -0.0625, 6.5, 11.0625, 5.0625),
						this.m_49796_(0.5, 11, 10.5, 6.5, 16, 11),
						this.m_49796_(0.5, 11, 5, 6.5, 16, 5.5),
						this.m_49796_(0.5, 11, 5, 1, 16, 11),
						this.m_49796_(6, 11, 5, 6.5, 16, 11),
						this.m_49796_(6, 5.125, 5, 6.5, 11, 11),
						this.m_49796_(0.5, 5.125, 5, 1, 11, 11),
						this.m_49796_(0.5, 5.125, 10.5, 6.5, 11, 11)
				);
				break;
			}
			case NORTH -> {
				shape = Shapes.m_83124_(this.m_49796_(10.5, 0, 9.5, 11, 5.125, 15.5),
						this.m_49796_(5, 0, 9.5, 5.5, 5.125, 15.5),
						this.m_49796_(5, 0, 15, 11, 5.125, 15.5),
						this.m_49796_(5, 0, 9.5, 11, 5.125, 10),
						this.m_49796_(-0.0625, 10.5625, 9.5, 5.0625, 11.0625, 15.5),
						this.m_49796_(-0.0625, 5.0625, 9.5, 5.0625, 5.5625, 15.5),
						this.m_49796_(-0.0625, 5.0625, 15, 5.0625, 11.0625, 15.5),
						this.m_49796_(-0.0625, 5.0625, 9.5, 5.0625, 11.0625, 10),
						this.m_49796_(10.5, 11, 9.5, 11, 16, 15.5),
						this.m_49796_(5, 11, 9.5, 5.5, 16, 15.5),
						this.m_49796_(5, 11, 15, 11, 16, 15.5),
						this.m_49796_(5, 11, 9.5, 11, 16, 10),
						this.m_49796_(5, 5.125, 9.5, 11, 11, 10),
						this.m_49796_(5, 5.125, 15, 11, 11, 15.5),
						this.m_49796_(10.5, 5.125, 9.5, 11, 11, 15.5)
				);
				break;
			}
			// WEST: the tube is at x 9.5–15.5, z 5–11, the z 10.5–11 middle wall is open, and the
			// branch runs to z 16.0625.
			case WEST -> {
				shape = Shapes.m_83124_(this.m_49796_(9.5, 0, 5, 15.5, 5.125, 5.5),
						this.m_49796_(9.5, 0, 10.5, 15.5, 5.125, 11),
						this.m_49796_(15, 0, 5, 15.5, 5.125, 11),
						this.m_49796_(9.5, 0, 5, 10, 5.125, 11),
						this.m_49796_(9.5, 10.5625, 10.9375, 15.5, 11.0625, 16.0625),
						this.m_49796_(9.5, 5.0625, 10.9375, 15.5, 5.5625, 16.0625),
						this.m_49796_(15, 5.0625, 10.9375, 15.5, 11.0625, 16.0625),
						this.m_49796_(9.5, 5.0625, 10.9375, 10, 11.0625, 16.0625),
						this.m_49796_(9.5, 11, 5, 15.5, 16, 5.5),
						this.m_49796_(9.5, 11, 10.5, 15.5, 16, 11),
						this.m_49796_(15, 11, 5, 15.5, 16, 11),
						this.m_49796_(9.5, 11, 5, 10, 16, 11),
						this.m_49796_(9.5, 5.125, 5, 10, 11, 11),
						this.m_49796_(15, 5.125, 5, 15.5, 11, 11),
						this.m_49796_(9.5, 5.125, 5, 15.5, 11, 5.5)
				);
				break;
			}
			// SOUTH and every unlisted value use a tube at x 5–11, z 0.5–6.5, with the branch
			// leaving the open x 10.5–11 side toward x 16.0625.
			default -> {
				shape = Shapes.m_83124_(this.m_49796_(5, 0, 0.5, 5.5, 5.125, 6.5),
						this.m_49796_(10.5, 0, 0.5, 11, 5.125, 6.5),
						this.m_49796_(5, 0, 0.5, 11, 5.125, 1),
						this.m_49796_(5, 0, 6, 11, 5.125, 6.5),
						this.m_49796_(10.9375, 10.5625, 0.5, 16.0625, 11.0625, 6.5),
						this.m_49796_(10.9375, 5.0625, 0.5, 16.0625, 5.5625, 6.5),
						this.m_49796_(10.9375, 5.0625, 0.5, 16.0625, 11.0625, 1),
						this.m_49796_(10.9375, 5.0625, 6, 16.0625, 11.0625, 6.5),
						this.m_49796_(5, 11, 0.5, 5.5, 16, 6.5),
						this.m_49796_(10.5, 11, 0.5, 11, 16, 6.5),
						this.m_49796_(5, 11, 0.5, 11, 16, 1),
						this.m_49796_(5, 11, 6, 11, 16, 6.5),
						this.m_49796_(5, 5.125, 6, 11, 11, 6.5),
						this.m_49796_(5, 5.125, 0.5, 11, 11, 1),
						this.m_49796_(5, 5.125, 0.5, 5.5, 11, 6.5)
				);
			}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Registers both properties that the constructor default, m_5573_ and the rotate and
		// mirror methods write.
		builder.m_61104_(FACING, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// This is set only when the fluid type at the target position equals f_76193_; any other
		// fluid leaves WATERLOGGED false.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// Directions on the Y axis fall back to NORTH; X or Z directions pass through unchanged.
		// For example, DOWN becomes NORTH and WEST stays WEST.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return super.m_5573_(context).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, flag);
		}
		return super.m_5573_(context).m_61124_(FACING, context.m_43719_()).m_61124_(WATERLOGGED, flag);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// The rotation maps FACING alone; the WATERLOGGED value carries over unchanged.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	@SuppressWarnings("deprecation")
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// FACING is fed to mirrorIn, and the result is applied to the state through m_60717_.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@SuppressWarnings("deprecation")
	@Override
	public FluidState m_5888_(BlockState state) {
		// WATERLOGGED selects f_76193_'s m_76068_(false) state; without it the superclass answer
		// is used.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@SuppressWarnings("deprecation")
	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// When WATERLOGGED, m_186469_ receives the position, f_76193_ and f_76193_'s m_6718_
			// value for this world. The superclass result is returned whether or not this runs.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}
}
