/*
 * Defines a decorative three-way pipe piece that can sit on a floor, hang from a ceiling or mount
 * on a wall, and can hold water. Its block state carries a horizontal facing, an attach face and a
 * waterlogged flag. The placement method picks all three from the click. The outline method then
 * picks one of twelve hand-built shapes from facing and face. Rotation and mirroring only turn the
 * facing. The fluid and neighbour-update overrides make a waterlogged piece report a water source
 * and keep the water flowing around it.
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

/**
 * Holds no block entity or per-instance data, so every behaviour below depends only on the
 * BlockState passed in.
 */
public class PipeTriwayFloorBlock extends Block implements SimpleWaterloggedBlock {
	/**
	 * These three properties are taken from the vanilla blocks, so this block shares their names
	 * and values. They must match the properties registered in the state builder below, or the
	 * setValue calls fail.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	
	/**
	 * Break time 0 with explosion resistance 10, no occlusion so neighbouring faces still render,
	 * and a redstone-conductor predicate that always answers false.
	 */
	public PipeTriwayFloorBlock() {
		super(
				BlockBehaviour.Properties
				.m_284310_()
				.m_60918_(SoundType.f_56743_)
				.m_60913_(0.0F, 10.0F)
				.m_60955_()
				.m_60924_((bs, bg, bp) -> false));
		// Registers the default state as north-facing, wall-mounted and dry; placement normally
		// replaces all three values.
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(FACING, Direction.NORTH)
				.m_61124_(FACE, AttachFace.WALL)
	            .m_61124_(WATERLOGGED, false));
	}

	/**
	 * Keeps whatever lines the parent adds, then appends one translatable description line
	 * resolved from the language files by that key.
	 */
	@Override
	public void m_5871_(ItemStack is, BlockGetter level, List<Component> list, TooltipFlag tooltipflag) {
		super.m_5871_(is, level, list, tooltipflag);
		list.add(Component.m_237115_("block.pipe_decoration.pipe_triway_floor.description_0"));
	}

	/**
	 * Passes skylight only while the state holds no fluid, so a waterlogged piece stops it.
	 */
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return state.m_60819_().m_76178_();
	}

	/**
	 * Blocks no light at all, whatever the state.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter reader, BlockPos pos) {
		return 0;
	}

	/**
	 * Returns the empty shape, so no visual shape is drawn beyond the model.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Builds the outline from 0.5-thick slabs in sixteenths of a block. Each arm is a hollow
	 * square tube of four slabs (two sides, top and bottom). The centre piece has a top, a bottom
	 * and one side wall, which closes the one horizontal side that has no arm. Some slabs reach
	 * slightly past the block edge (-0.09375 or 16.09375) so arms meet those of the next block.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		// NORTH, EAST and WEST each get their own case. SOUTH falls into default, which is also
		// the only path left for UP or DOWN, though this horizontal property never holds them.
		return switch (state.m_61143_(FACING)) {
			case NORTH -> switch (state.m_61143_(FACE)) {
					// Arms run south (z 10.78 to 15.91), west (x -0.06 to 5.06) and north (z -0.09
					// to 4.91) at y 0.5 to 6.5. The centre wall at x 10.5 to 11 closes the east
					// side.
					case FLOOR -> Shapes.m_83124_(
							m_49796_(10.5D, 0.5D, 10.78125D, 11.0D, 6.5D, 15.90625D),
							m_49796_(5.0D, 0.5D, 10.78125D, 5.5D, 6.5D, 15.90625D),
							m_49796_(5.0D, 6.0D, 10.78125D, 11.0D, 6.5D, 15.90625D),
							m_49796_(5.0D, 0.5D, 10.78125D, 11.0D, 1.0D, 15.90625D),
							m_49796_(-0.0625D, 0.5D, 4.84375D, 5.0625D, 6.5D, 5.34375D),
							m_49796_(-0.0625D, 0.5D, 10.34375D, 5.0625D, 6.5D, 10.84375D),
							m_49796_(-0.0625D, 6.0D, 4.84375D, 5.0625D, 6.5D, 10.84375D),
							m_49796_(-0.0625D, 0.5D, 4.84375D, 5.0625D, 1.0D, 10.84375D),
							m_49796_(10.5D, 0.5D, -0.09375D, 11.0D, 6.5D, 4.90625D),
							m_49796_(5.0D, 0.5D, -0.09375D, 5.5D, 6.5D, 4.90625D),
							m_49796_(5.0D, 6.0D, -0.09375D, 11.0D, 6.5D, 4.90625D),
							m_49796_(5.0D, 0.5D, -0.09375D, 11.0D, 1.0D, 4.90625D),
							m_49796_(5.0D, 6.0D, 4.90625D, 11.0D, 6.5D, 10.78125D),
							m_49796_(5.0D, 0.5D, 4.90625D, 11.0D, 1.0D, 10.78125D),
							m_49796_(10.5D, 0.5D, 4.90625D, 11.0D, 6.5D, 10.78125D)
					);

					// Same piece stood against the south part of the block (z 9.5 to 15.5): arms
					// run up (y 10.78 to 15.91), west and down (y -0.09 to 4.91). The centre wall
					// at x 10.5 to 11 again closes the east side.
					case WALL -> Shapes.m_83124_(
							m_49796_(10.5D, 10.78125D, 9.5D, 11.0D, 15.90625D, 15.5D),
							m_49796_(5.0D, 10.78125D, 9.5D, 5.5D, 15.90625D, 15.5D),
							m_49796_(5.0D, 10.78125D, 9.5D, 11.0D, 15.90625D, 10.0D),
							m_49796_(5.0D, 10.78125D, 15.0D, 11.0D, 15.90625D, 15.5D),
							m_49796_(-0.0625D, 4.84375D, 9.5D, 5.0625D, 5.34375D, 15.5D),
							m_49796_(-0.0625D, 10.34375D, 9.5D, 5.0625D, 10.84375D, 15.5D),
							m_49796_(-0.0625D, 4.84375D, 9.5D, 5.0625D, 10.84375D, 10.0D),
							m_49796_(-0.0625D, 4.84375D, 15.0D, 5.0625D, 10.84375D, 15.5D),
							m_49796_(10.5D, -0.09375D, 9.5D, 11.0D, 4.90625D, 15.5D),
							m_49796_(5.0D, -0.09375D, 9.5D, 5.5D, 4.90625D, 15.5D),
							m_49796_(5.0D, -0.09375D, 9.5D, 11.0D, 4.90625D, 10.0D),
							m_49796_(5.0D, -0.09375D, 15.0D, 11.0D, 4.90625D, 15.5D),
							m_49796_(5.0D, 4.90625D, 9.5D, 11.0D, 10.78125D, 10.0D),
							m_49796_(5.0D, 4.90625D, 15.0D, 11.0D, 10.78125D, 15.5D),
							m_49796_(10.5D, 4.90625D, 9.5D, 11.0D, 10.78125D, 15.5D)
					);

					// Floor layout lifted to y 9.5 to 15.5, with the side arm moved east (x 10.94
					// to 16.06). The centre wall at x 5 to 5.5 closes the west side instead.
					case CEILING -> Shapes.m_83124_(
							m_49796_(5.0D, 9.5D, 10.78125D, 5.5D, 15.5D, 15.90625D),
							m_49796_(10.5D, 9.5D, 10.78125D, 11.0D, 15.5D, 15.90625D),
							m_49796_(5.0D, 9.5D, 10.78125D, 11.0D, 10.0D, 15.90625D),
							m_49796_(5.0D, 15.0D, 10.78125D, 11.0D, 15.5D, 15.90625D),
							m_49796_(10.9375D, 9.5D, 4.84375D, 16.0625D, 15.5D, 5.34375D),
							m_49796_(10.9375D, 9.5D, 10.34375D, 16.0625D, 15.5D, 10.84375D),
							m_49796_(10.9375D, 9.5D, 4.84375D, 16.0625D, 10.0D, 10.84375D),
							m_49796_(10.9375D, 15.0D, 4.84375D, 16.0625D, 15.5D, 10.84375D),
							m_49796_(5.0D, 9.5D, -0.09375D, 5.5D, 15.5D, 4.90625D),
							m_49796_(10.5D, 9.5D, -0.09375D, 11.0D, 15.5D, 4.90625D),
							m_49796_(5.0D, 9.5D, -0.09375D, 11.0D, 10.0D, 4.90625D),
							m_49796_(5.0D, 15.0D, -0.09375D, 11.0D, 15.5D, 4.90625D),
							m_49796_(5.0D, 9.5D, 4.90625D, 11.0D, 10.0D, 10.78125D),
							m_49796_(5.0D, 15.0D, 4.90625D, 11.0D, 15.5D, 10.78125D),
							m_49796_(5.0D, 9.5D, 4.90625D, 5.5D, 15.5D, 10.78125D)
					);
				};
			// The floor layout turned a quarter: tubes run west and east along x, the side arm
			// points north (z -0.06 to 5.06), and the centre wall at z 10.5 to 11 closes south.
			case EAST -> switch (state.m_61143_(FACE)) {
					case FLOOR -> Shapes.m_83124_(
							m_49796_(0.09375D, 0.5D, 10.5D, 5.21875D, 6.5D, 11.0D),
							m_49796_(0.09375D, 0.5D, 5.0D, 5.21875D, 6.5D, 5.5D),
							m_49796_(0.09375D, 6.0D, 5.0D, 5.21875D, 6.5D, 11.0D),
							m_49796_(0.09375D, 0.5D, 5.0D, 5.21875D, 1.0D, 11.0D),
							m_49796_(10.65625D, 0.5D, -0.0625D, 11.15625D, 6.5D, 5.0625D),
							m_49796_(5.15625D, 0.5D, -0.0625D, 5.65625D, 6.5D, 5.0625D),
							m_49796_(5.15625D, 6.0D, -0.0625D, 11.15625D, 6.5D, 5.0625D),
							m_49796_(5.15625D, 0.5D, -0.0625D, 11.15625D, 1.0D, 5.0625D),
							m_49796_(11.09375D, 0.5D, 10.5D, 16.09375D, 6.5D, 11.0D),
							m_49796_(11.09375D, 0.5D, 5.0D, 16.09375D, 6.5D, 5.5D),
							m_49796_(11.09375D, 6.0D, 5.0D, 16.09375D, 6.5D, 11.0D),
							m_49796_(11.09375D, 0.5D, 5.0D, 16.09375D, 1.0D, 11.0D),
							m_49796_(5.21875D, 6.0D, 5.0D, 11.09375D, 6.5D, 11.0D),
							m_49796_(5.21875D, 0.5D, 5.0D, 11.09375D, 1.0D, 11.0D),
							m_49796_(5.21875D, 0.5D, 10.5D, 11.09375D, 6.5D, 11.0D)
					);

					// The wall layout lies against the west part of the block (x 0.5 to 6.5), with
					// arms up, down and north, and the south side closed.
					case WALL -> Shapes.m_83124_(
							m_49796_(0.5D, 10.78125D, 10.5D, 6.5D, 15.90625D, 11.0D),
							m_49796_(0.5D, 10.78125D, 5.0D, 6.5D, 15.90625D, 5.5D),
							m_49796_(6.0D, 10.78125D, 5.0D, 6.5D, 15.90625D, 11.0D),
							m_49796_(0.5D, 10.78125D, 5.0D, 1.0D, 15.90625D, 11.0D),
							m_49796_(0.5D, 4.84375D, -0.0625D, 6.5D, 5.34375D, 5.0625D),
							m_49796_(0.5D, 10.34375D, -0.0625D, 6.5D, 10.84375D, 5.0625D),
							m_49796_(6.0D, 4.84375D, -0.0625D, 6.5D, 10.84375D, 5.0625D),
							m_49796_(0.5D, 4.84375D, -0.0625D, 1.0D, 10.84375D, 5.0625D),
							m_49796_(0.5D, -0.09375D, 10.5D, 6.5D, 4.90625D, 11.0D),
							m_49796_(0.5D, -0.09375D, 5.0D, 6.5D, 4.90625D, 5.5D),
							m_49796_(6.0D, -0.09375D, 5.0D, 6.5D, 4.90625D, 11.0D),
							m_49796_(0.5D, -0.09375D, 5.0D, 1.0D, 4.90625D, 11.0D),
							m_49796_(6.0D, 4.90625D, 5.0D, 6.5D, 10.78125D, 11.0D),
							m_49796_(0.5D, 4.90625D, 5.0D, 1.0D, 10.78125D, 11.0D),
							m_49796_(0.5D, 4.90625D, 10.5D, 6.5D, 10.78125D, 11.0D)
					);

					// In the ceiling layout for EAST, the side arm points south (z 10.94 to
					// 16.06), and the centre wall at z 5 to 5.5 closes north.
					case CEILING -> Shapes.m_83124_(
							m_49796_(0.09375D, 9.5D, 5.0D, 5.21875D, 15.5D, 5.5D),
							m_49796_(0.09375D, 9.5D, 10.5D, 5.21875D, 15.5D, 11.0D),
							m_49796_(0.09375D, 9.5D, 5.0D, 5.21875D, 10.0D, 11.0D),
							m_49796_(0.09375D, 15.0D, 5.0D, 5.21875D, 15.5D, 11.0D),
							m_49796_(10.65625D, 9.5D, 10.9375D, 11.15625D, 15.5D, 16.0625D),
							m_49796_(5.15625D, 9.5D, 10.9375D, 5.65625D, 15.5D, 16.0625D),
							m_49796_(5.15625D, 9.5D, 10.9375D, 11.15625D, 10.0D, 16.0625D),
							m_49796_(5.15625D, 15.0D, 10.9375D, 11.15625D, 15.5D, 16.0625D),
							m_49796_(11.09375D, 9.5D, 5.0D, 16.09375D, 15.5D, 5.5D),
							m_49796_(11.09375D, 9.5D, 10.5D, 16.09375D, 15.5D, 11.0D),
							m_49796_(11.09375D, 9.5D, 5.0D, 16.09375D, 10.0D, 11.0D),
							m_49796_(11.09375D, 15.0D, 5.0D, 16.09375D, 15.5D, 11.0D),
							m_49796_(5.21875D, 9.5D, 5.0D, 11.09375D, 10.0D, 11.0D),
							m_49796_(5.21875D, 15.0D, 5.0D, 11.09375D, 15.5D, 11.0D),
							m_49796_(5.21875D, 9.5D, 5.0D, 11.09375D, 15.5D, 5.5D)
					);
				};
			case WEST -> switch (state.m_61143_(FACE)) {
					// Mirror of EAST: the side arm points south (z 10.94 to 16.06), and the centre
					// wall at z 5 to 5.5 closes north.
					case FLOOR -> Shapes.m_83124_(
							m_49796_(10.78125D, 0.5D, 5.0D, 15.90625D, 6.5D, 5.5D),
							m_49796_(10.78125D, 0.5D, 10.5D, 15.90625D, 6.5D, 11.0D),
							m_49796_(10.78125D, 6.0D, 5.0D, 15.90625D, 6.5D, 11.0D),
							m_49796_(10.78125D, 0.5D, 5.0D, 15.90625D, 1.0D, 11.0D),
							m_49796_(4.84375D, 0.5D, 10.9375D, 5.34375D, 6.5D, 16.0625D),
							m_49796_(10.34375D, 0.5D, 10.9375D, 10.84375D, 6.5D, 16.0625D),
							m_49796_(4.84375D, 6.0D, 10.9375D, 10.84375D, 6.5D, 16.0625D),
							m_49796_(4.84375D, 0.5D, 10.9375D, 10.84375D, 1.0D, 16.0625D),
							m_49796_(-0.09375D, 0.5D, 5.0D, 4.90625D, 6.5D, 5.5D),
							m_49796_(-0.09375D, 0.5D, 10.5D, 4.90625D, 6.5D, 11.0D),
							m_49796_(-0.09375D, 6.0D, 5.0D, 4.90625D, 6.5D, 11.0D),
							m_49796_(-0.09375D, 0.5D, 5.0D, 4.90625D, 1.0D, 11.0D),
							m_49796_(4.90625D, 6.0D, 5.0D, 10.78125D, 6.5D, 11.0D),
							m_49796_(4.90625D, 0.5D, 5.0D, 10.78125D, 1.0D, 11.0D),
							m_49796_(4.90625D, 0.5D, 5.0D, 10.78125D, 6.5D, 5.5D)
					);

					// Against the east part of the block (x 9.5 to 15.5), with arms up, down and
					// south, and the north side closed.
					case WALL -> Shapes.m_83124_(
							m_49796_(9.5D, 10.78125D, 5.0D, 15.5D, 15.90625D, 5.5D),
							m_49796_(9.5D, 10.78125D, 10.5D, 15.5D, 15.90625D, 11.0D),
							m_49796_(9.5D, 10.78125D, 5.0D, 10.0D, 15.90625D, 11.0D),
							m_49796_(15.0D, 10.78125D, 5.0D, 15.5D, 15.90625D, 11.0D),
							m_49796_(9.5D, 4.84375D, 10.9375D, 15.5D, 5.34375D, 16.0625D),
							m_49796_(9.5D, 10.34375D, 10.9375D, 15.5D, 10.84375D, 16.0625D),
							m_49796_(9.5D, 4.84375D, 10.9375D, 10.0D, 10.84375D, 16.0625D),
							m_49796_(15.0D, 4.84375D, 10.9375D, 15.5D, 10.84375D, 16.0625D),
							m_49796_(9.5D, -0.09375D, 5.0D, 15.5D, 4.90625D, 5.5D),
							m_49796_(9.5D, -0.09375D, 10.5D, 15.5D, 4.90625D, 11.0D),
							m_49796_(9.5D, -0.09375D, 5.0D, 10.0D, 4.90625D, 11.0D),
							m_49796_(15.0D, -0.09375D, 5.0D, 15.5D, 4.90625D, 11.0D),
							m_49796_(9.5D, 4.90625D, 5.0D, 10.0D, 10.78125D, 11.0D),
							m_49796_(15.0D, 4.90625D, 5.0D, 15.5D, 10.78125D, 11.0D),
							m_49796_(9.5D, 4.90625D, 5.0D, 15.5D, 10.78125D, 5.5D)
					);

					// The ceiling side arm points north (z -0.06 to 5.06), and the centre wall at
					// z 10.5 to 11 closes south.
					case CEILING -> Shapes.m_83124_(
							m_49796_(10.78125D, 9.5D, 10.5D, 15.90625D, 15.5D, 11.0D),
							m_49796_(10.78125D, 9.5D, 5.0D, 15.90625D, 15.5D, 5.5D),
							m_49796_(10.78125D, 9.5D, 5.0D, 15.90625D, 10.0D, 11.0D),
							m_49796_(10.78125D, 15.0D, 5.0D, 15.90625D, 15.5D, 11.0D),
							m_49796_(4.84375D, 9.5D, -0.0625D, 5.34375D, 15.5D, 5.0625D),
							m_49796_(10.34375D, 9.5D, -0.0625D, 10.84375D, 15.5D, 5.0625D),
							m_49796_(4.84375D, 9.5D, -0.0625D, 10.84375D, 10.0D, 5.0625D),
							m_49796_(4.84375D, 15.0D, -0.0625D, 10.84375D, 15.5D, 5.0625D),
							m_49796_(-0.09375D, 9.5D, 10.5D, 4.90625D, 15.5D, 11.0D),
							m_49796_(-0.09375D, 9.5D, 5.0D, 4.90625D, 15.5D, 5.5D),
							m_49796_(-0.09375D, 9.5D, 5.0D, 4.90625D, 10.0D, 11.0D),
							m_49796_(-0.09375D, 15.0D, 5.0D, 4.90625D, 15.5D, 11.0D),
							m_49796_(4.90625D, 9.5D, 5.0D, 10.78125D, 10.0D, 11.0D),
							m_49796_(4.90625D, 15.0D, 5.0D, 10.78125D, 15.5D, 11.0D),
							m_49796_(4.90625D, 9.5D, 10.5D, 10.78125D, 15.5D, 11.0D)
					);
				};
			// Reached only by SOUTH among the values this property can hold.
			default -> switch (state.m_61143_(FACE)) {
						// Arms run north, east (x 10.94 to 16.06) and south, and the centre wall
						// at x 5 to 5.5 closes west. This is the NORTH floor layout turned half a
						// turn.
						case FLOOR -> Shapes.m_83124_(
								m_49796_(5.0D, 0.5D, 0.09375D, 5.5D, 6.5D, 5.21875D),
								m_49796_(10.5D, 0.5D, 0.09375D, 11.0D, 6.5D, 5.21875D),
								m_49796_(5.0D, 6.0D, 0.09375D, 11.0D, 6.5D, 5.21875D),
								m_49796_(5.0D, 0.5D, 0.09375D, 11.0D, 1.0D, 5.21875D),
								m_49796_(10.9375D, 0.5D, 10.65625D, 16.0625D, 6.5D, 11.15625D),
								m_49796_(10.9375D, 0.5D, 5.15625D, 16.0625D, 6.5D, 5.65625D),
								m_49796_(10.9375D, 6.0D, 5.15625D, 16.0625D, 6.5D, 11.15625D),
								m_49796_(10.9375D, 0.5D, 5.15625D, 16.0625D, 1.0D, 11.15625D),
								m_49796_(5.0D, 0.5D, 11.09375D, 5.5D, 6.5D, 16.09375D),
								m_49796_(10.5D, 0.5D, 11.09375D, 11.0D, 6.5D, 16.09375D),
								m_49796_(5.0D, 6.0D, 11.09375D, 11.0D, 6.5D, 16.09375D),
								m_49796_(5.0D, 0.5D, 11.09375D, 11.0D, 1.0D, 16.09375D),
								m_49796_(5.0D, 6.0D, 5.21875D, 11.0D, 6.5D, 11.09375D),
								m_49796_(5.0D, 0.5D, 5.21875D, 11.0D, 1.0D, 11.09375D),
								m_49796_(5.0D, 0.5D, 5.21875D, 5.5D, 6.5D, 11.09375D)
						);

						// Against the north part of the block (z 0.5 to 6.5), with arms up, down
						// and east, and the west side closed.
						case WALL -> Shapes.m_83124_(
								m_49796_(5.0D, 10.78125D, 0.5D, 5.5D, 15.90625D, 6.5D),
								m_49796_(10.5D, 10.78125D, 0.5D, 11.0D, 15.90625D, 6.5D),
								m_49796_(5.0D, 10.78125D, 6.0D, 11.0D, 15.90625D, 6.5D),
								m_49796_(5.0D, 10.78125D, 0.5D, 11.0D, 15.90625D, 1.0D),
								m_49796_(10.9375D, 4.84375D, 0.5D, 16.0625D, 5.34375D, 6.5D),
								m_49796_(10.9375D, 10.34375D, 0.5D, 16.0625D, 10.84375D, 6.5D),
								m_49796_(10.9375D, 4.84375D, 6.0D, 16.0625D, 10.84375D, 6.5D),
								m_49796_(10.9375D, 4.84375D, 0.5D, 16.0625D, 10.84375D, 1.0D),
								m_49796_(5.0D, -0.09375D, 0.5D, 5.5D, 4.90625D, 6.5D),
								m_49796_(10.5D, -0.09375D, 0.5D, 11.0D, 4.90625D, 6.5D),
								m_49796_(5.0D, -0.09375D, 6.0D, 11.0D, 4.90625D, 6.5D),
								m_49796_(5.0D, -0.09375D, 0.5D, 11.0D, 4.90625D, 1.0D),
								m_49796_(5.0D, 4.90625D, 6.0D, 11.0D, 10.78125D, 6.5D),
								m_49796_(5.0D, 4.90625D, 0.5D, 11.0D, 10.78125D, 1.0D),
								m_49796_(5.0D, 4.90625D, 0.5D, 5.5D, 10.78125D, 6.5D)
						);

						// The ceiling side arm points west (x -0.06 to 5.06), and the centre wall
						// at x 10.5 to 11 closes east.
						case CEILING -> Shapes.m_83124_(
								m_49796_(10.5D, 9.5D, 0.09375D, 11.0D, 15.5D, 5.21875D),
								m_49796_(5.0D, 9.5D, 0.09375D, 5.5D, 15.5D, 5.21875D),
								m_49796_(5.0D, 9.5D, 0.09375D, 11.0D, 10.0D, 5.21875D),
								m_49796_(5.0D, 15.0D, 0.09375D, 11.0D, 15.5D, 5.21875D),
								m_49796_(-0.0625D, 9.5D, 10.65625D, 5.0625D, 15.5D, 11.15625D),
								m_49796_(-0.0625D, 9.5D, 5.15625D, 5.0625D, 15.5D, 5.65625D),
								m_49796_(-0.0625D, 9.5D, 5.15625D, 5.0625D, 10.0D, 11.15625D),
								m_49796_(-0.0625D, 15.0D, 5.15625D, 5.0625D, 15.5D, 11.15625D),
								m_49796_(10.5D, 9.5D, 11.09375D, 11.0D, 15.5D, 16.09375D),
								m_49796_(5.0D, 9.5D, 11.09375D, 5.5D, 15.5D, 16.09375D),
								m_49796_(5.0D, 9.5D, 11.09375D, 11.0D, 10.0D, 16.09375D),
								m_49796_(5.0D, 15.0D, 11.09375D, 11.0D, 15.5D, 16.09375D),
								m_49796_(5.0D, 9.5D, 5.21875D, 11.0D, 10.0D, 11.09375D),
								m_49796_(5.0D, 15.0D, 5.21875D, 11.0D, 15.5D, 11.09375D),
								m_49796_(10.5D, 9.5D, 5.21875D, 11.0D, 15.5D, 11.09375D)
						);
					};
			};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// All three properties must be added here. Every setValue and getValue in this class for a
		// property missing from the definition would throw.
		builder.m_61104_(FACING, FACE, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// True only when the fluid type at the spot equals the still-water fluid, so placing into
		// a flowing-water stream yields a dry block.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// A click on a top or bottom face chooses floor or ceiling. Example: clicking the
		// underside of a block gives clicked face DOWN, whose opposite is UP, so the piece becomes
		// CEILING.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			// For floor and ceiling the facing comes from the horizontal direction the placer
			// looks in, because the clicked face is vertical and can't be stored in a horizontal
			// property.
			return super.m_5573_(context)
					.m_61124_(FACE, context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
					.m_61124_(FACING, context.m_8125_())
					.m_61124_(WATERLOGGED, flag);
		} else {
			// On a side face the clicked face itself becomes the facing. It is always horizontal
			// here because the Y axis was handled above.
			return super.m_5573_(context).m_61124_(FACE, AttachFace.WALL)
					.m_61124_(FACING, context.m_43719_())
					.m_61124_(WATERLOGGED, flag);
		}
	}

	/**
	 * Turns only the facing. Example: a NORTH piece rotated clockwise 90 becomes EAST and keeps
	 * its FLOOR, WALL or CEILING face.
	 */
	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		// Converts the mirror into the rotation it implies for this facing and applies that to the
		// whole state, which in turn rotates only the facing.
		return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
        // A waterlogged piece reports a still water source that isn't falling; otherwise it defers
        // to the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
                                  BlockPos currentPos, BlockPos facingPos) {
        // Any neighbour change to a waterlogged piece schedules a water tick after water's normal
        // delay, so nearby water keeps spreading from and into this block.
        if (state.m_61143_(WATERLOGGED))
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}
}
