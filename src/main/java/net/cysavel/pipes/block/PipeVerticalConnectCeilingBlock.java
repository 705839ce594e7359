/*
 * Defines a decorative pipe block whose state holds three properties: a direction, an attachment
 * face and a waterlogged flag. Placement picks the face and direction from the placement context
 * and sets the flag from the fluid already at that position. The shape method reads both the
 * direction and the face to pick one of twelve box sets. The fluid, update, rotate and mirror
 * overrides each read or rewrite that same state, so any property they use must stay registered in
 * the state builder.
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
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PipeVerticalConnectCeilingBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public PipeVerticalConnectCeilingBlock() {
		// The lambda passed to m_60924_ returns false for every state, getter and position,
		// whatever its arguments.
		super(BlockBehaviour.Properties.m_284310_().m_60913_(0f, 10f).m_60918_(SoundType.f_56743_).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state is NORTH, WALL and not waterlogged; placement overwrites all three
		// values.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL).m_61124_(WATERLOGGED, false));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, level, list, flag);
		// Adds one line, built from a key, after whatever entries super has already added to the
		// list.
		list.add(Component.m_237115_("block.pipe_decoration.pipe_vertical_connect_ceiling.description_0"));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// The result comes from the state's m_60819_ value, so it can differ between a waterlogged
		// and a dry state.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the same shape for every state, position and context, whatever FACING and FACE
		// hold.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each case unions eight boxes in 0 to 16 coordinates: four full-length plates that frame
		// a hollow 6 by 6 channel, plus four narrow pieces at 7 to 9 across the channel. FLOOR
		// sets sit at y 9 to 16 and CEILING sets at y 0 to 7.
		return switch (state.m_61143_(FACING)) {
			case NORTH -> switch (state.m_61143_(FACE)) {
				case FLOOR -> Shapes.m_83124_(m_49796_(0, 15, 5, 16, 15.5, 11), m_49796_(0, 9.5, 5, 16, 10, 11), m_49796_(0, 9.5, 10.5, 16, 15.5, 11), m_49796_(0, 9.5, 5, 16, 15.5, 5.5), m_49796_(7, 9, 4.5, 9, 16, 5), m_49796_(7, 9, 11, 9, 16, 11.5), m_49796_(7, 15.5, 4.5, 9, 16, 11.5), m_49796_(7, 9, 4.5, 9, 9.5, 11.5));
				// WALL is the only face whose boxes depend on the exact direction; here the
				// channel hugs z 0 to 7, with its plates from z 0.5 to 6.5.
				case WALL -> Shapes.m_83124_(m_49796_(0, 5, 0.5, 16, 11, 1), m_49796_(0, 5, 6, 16, 11, 6.5), m_49796_(0, 10.5, 0.5, 16, 11, 6.5), m_49796_(0, 5, 0.5, 16, 5.5, 6.5), m_49796_(7, 4.5, 0, 9, 5, 7), m_49796_(7, 11, 0, 9, 11.5, 7), m_49796_(7, 4.5, 0, 9, 11.5, 0.5), m_49796_(7, 4.5, 6.5, 9, 11.5, 7));
				case CEILING -> Shapes.m_83124_(m_49796_(0, 0.5, 5, 16, 1, 11), m_49796_(0, 6, 5, 16, 6.5, 11), m_49796_(0, 0.5, 10.5, 16, 6.5, 11), m_49796_(0, 0.5, 5, 16, 6.5, 5.5), m_49796_(7, 0, 4.5, 9, 7, 5), m_49796_(7, 0, 11, 9, 7, 11.5), m_49796_(7, 0, 4.5, 9, 0.5, 11.5), m_49796_(7, 6.5, 4.5, 9, 7, 11.5));
			};
			case SOUTH -> switch (state.m_61143_(FACE)) {
				// These are the same eight boxes as NORTH FLOOR, listed in a different order, so
				// for FLOOR and CEILING only the axis matters.
				case FLOOR -> Shapes.m_83124_(m_49796_(0, 15, 5, 16, 15.5, 11), m_49796_(0, 9.5, 5, 16, 10, 11), m_49796_(0, 9.5, 5, 16, 15.5, 5.5), m_49796_(0, 9.5, 10.5, 16, 15.5, 11), m_49796_(7, 9, 11, 9, 16, 11.5), m_49796_(7, 9, 4.5, 9, 16, 5), m_49796_(7, 15.5, 4.5, 9, 16, 11.5), m_49796_(7, 9, 4.5, 9, 9.5, 11.5));
				// The SOUTH wall channel mirrors NORTH's onto the z 9 to 16 side.
				case WALL -> Shapes.m_83124_(m_49796_(0, 5, 15, 16, 11, 15.5), m_49796_(0, 5, 9.5, 16, 11, 10), m_49796_(0, 10.5, 9.5, 16, 11, 15.5), m_49796_(0, 5, 9.5, 16, 5.5, 15.5), m_49796_(7, 4.5, 9, 9, 5, 16), m_49796_(7, 11, 9, 9, 11.5, 16), m_49796_(7, 4.5, 15.5, 9, 11.5, 16), m_49796_(7, 4.5, 9, 9, 11.5, 9.5));
				case CEILING -> Shapes.m_83124_(m_49796_(0, 0.5, 5, 16, 1, 11), m_49796_(0, 6, 5, 16, 6.5, 11), m_49796_(0, 0.5, 5, 16, 6.5, 5.5), m_49796_(0, 0.5, 10.5, 16, 6.5, 11), m_49796_(7, 0, 11, 9, 7, 11.5), m_49796_(7, 0, 4.5, 9, 7, 5), m_49796_(7, 0, 4.5, 9, 0.5, 11.5), m_49796_(7, 6.5, 4.5, 9, 7, 11.5));
			};
			case WEST -> switch (state.m_61143_(FACE)) {
				case FLOOR -> Shapes.m_83124_(m_49796_(5, 15, 0, 11, 15.5, 16), m_49796_(5, 9.5, 0, 11, 10, 16), m_49796_(10.5, 9.5, 0, 11, 15.5, 16), m_49796_(5, 9.5, 0, 5.5, 15.5, 16), m_49796_(4.5, 9, 7, 5, 16, 9), m_49796_(11, 9, 7, 11.5, 16, 9), m_49796_(4.5, 15.5, 7, 11.5, 16, 9), m_49796_(4.5, 9, 7, 11.5, 9.5, 9));
				case WALL -> Shapes.m_83124_(m_49796_(0.5, 5, 0, 1, 11, 16), m_49796_(6, 5, 0, 6.5, 11, 16), m_49796_(0.5, 10.5, 0, 6.5, 11, 16), m_49796_(0.5, 5, 0, 6.5, 5.5, 16), m_49796_(0, 4.5, 7, 7, 5, 9), m_49796_(0, 11, 7, 7, 11.5, 9), m_49796_(0, 4.5, 7, 0.5, 11.5, 9), m_49796_(6.5, 4.5, 7, 7, 11.5, 9));
				case CEILING -> Shapes.m_83124_(m_49796_(5, 0.5, 0, 11, 1, 16), m_49796_(5, 6, 0, 11, 6.5, 16), m_49796_(10.5, 0.5, 0, 11, 6.5, 16), m_49796_(5, 0.5, 0, 5.5, 6.5, 16), m_49796_(4.5, 0, 7, 5, 7, 9), m_49796_(11, 0, 7, 11.5, 7, 9), m_49796_(4.5, 0, 7, 11.5, 0.5, 9), m_49796_(4.5, 6.5, 7, 11.5, 7, 9));
			};
			// Handles every FACING value other than NORTH, SOUTH and WEST; its WALL set sits at x
			// 9 to 16, opposite WEST's at x 0 to 7.
			default -> switch (state.m_61143_(FACE)) {
				case FLOOR -> Shapes.m_83124_(m_49796_(5, 15, 0, 11, 15.5, 16), m_49796_(5, 9.5, 0, 11, 10, 16), m_49796_(5, 9.5, 0, 5.5, 15.5, 16), m_49796_(10.5, 9.5, 0, 11, 15.5, 16), m_49796_(11, 9, 7, 11.5, 16, 9), m_49796_(4.5, 9, 7, 5, 16, 9), m_49796_(4.5, 15.5, 7, 11.5, 16, 9), m_49796_(4.5, 9, 7, 11.5, 9.5, 9));
				case WALL -> Shapes.m_83124_(m_49796_(15, 5, 0, 15.5, 11, 16), m_49796_(9.5, 5, 0, 10, 11, 16), m_49796_(9.5, 10.5, 0, 15.5, 11, 16), m_49796_(9.5, 5, 0, 15.5, 5.5, 16), m_49796_(9, 4.5, 7, 16, 5, 9), m_49796_(9, 11, 7, 16, 11.5, 9), m_49796_(15.5, 4.5, 7, 16, 11.5, 9), m_49796_(9, 4.5, 7, 9.5, 11.5, 9));
				case CEILING -> Shapes.m_83124_(m_49796_(5, 0.5, 0, 11, 1, 16), m_49796_(5, 6, 0, 11, 6.5, 16), m_49796_(5, 0.5, 0, 5.5, 6.5, 16), m_49796_(10.5, 0.5, 0, 11, 6.5, 16), m_49796_(11, 0, 7, 11.5, 7, 9), m_49796_(4.5, 0, 7, 5, 7, 9), m_49796_(4.5, 0, 7, 11.5, 0.5, 9), m_49796_(4.5, 6.5, 7, 11.5, 7, 9));
			};
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// FACING, FACE and WATERLOGGED must all be added here, because the constructor, placement
		// and shape code set or read each of them.
		builder.m_61104_(FACING, FACE, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// True only when the fluid type at the placement position is the same Fluids.f_76193_ that
		// m_5888_ reports for a waterlogged state.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// When the direction from m_43719_ lies on the Y axis, FACE becomes CEILING if m_122424_
		// of it gives UP, otherwise FLOOR. In that case FACING comes from m_8125_, since a Y-axis
		// direction cannot be stored as FACING.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return super.m_5573_(context).m_61124_(FACE, context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR).m_61124_(FACING, context.m_8125_()).m_61124_(WATERLOGGED, flag);
		} else {
			// On any other axis, the face is WALL and that same direction becomes FACING directly.
			return super.m_5573_(context).m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, context.m_43719_()).m_61124_(WATERLOGGED, flag);
		}
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING is rotated; FACE and WATERLOGGED carry over unchanged.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The value passed to m_60717_ is derived from FACING alone; FACE is not read here.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// When WATERLOGGED is set, this reports Fluids.f_76193_ with m_76068_(false); otherwise it
		// defers to super.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// Only waterlogged states pass the fluid and its m_6718_ value for this world to
			// m_186469_. The call is made before delegating, so it happens whatever super returns.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}
}
