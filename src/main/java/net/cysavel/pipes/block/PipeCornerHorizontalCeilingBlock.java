/*
 * Describes a block whose state carries a FACING direction, an AttachFace FACE and a WATERLOGGED
 * flag. m_5940_ picks one of twelve outlines from the FACING and FACE pair. Each outline is two
 * straight hollow tubes with walls 0.5 thick, joined by a corner box that is open toward both of
 * them. m_5573_ derives FACE from whether the placement direction is vertical, and m_7926_
 * registers all three properties. Rotation and mirroring touch FACING only, so FACE stays as
 * placed, while WATERLOGGED drives m_5888_ and the extra world call in m_7417_.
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
 * The shape depends on both FACING and FACE: four facing arms times three faces.
 */
public class PipeCornerHorizontalCeilingBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * FACE takes FLOOR, WALL or CEILING; each inner switch in m_5940_ names all three, which makes
	 * those switch expressions exhaustive without a default.
	 */
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	
	public PipeCornerHorizontalCeilingBlock() {
		// The lambda given to m_60924_ returns false for every state, getter and position.
		super(
				BlockBehaviour.Properties
				.m_284310_()
				.m_60918_(SoundType.f_56743_)
				.m_60913_(0.0F, 10.0F)
				.m_60955_()
				.m_60924_((bs, bg, bp) -> false));
		// The default is NORTH, WALL and not waterlogged; WALL matches what m_5573_ sets for any
		// non-vertical placement.
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(FACING, Direction.NORTH)
				.m_61124_(FACE, AttachFace.WALL)
	            .m_61124_(WATERLOGGED, false));
	}

	@Override
	public void m_5871_(ItemStack is, BlockGetter level, List<Component> list, TooltipFlag tooltipflag) {
		// super runs first, so the keyed line lands after any lines the parent adds.
		super.m_5871_(is, level, list, tooltipflag);
		list.add(Component.m_237115_("block.pipe_decoration.pipe_corner_horizontal_ceiling.description_0"));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// The result depends only on the state's fluid; reader and pos are ignored.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Returns 0 for every state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		// Returns the same shape whatever FACING, FACE or WATERLOGGED hold, unlike m_5940_.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		// The outer switch on FACING uses default for SOUTH and any other value. Each arm is
		// itself a switch expression on FACE, so the method is one expression with no shared
		// variable.
		return switch (state.m_61143_(FACING)) {
			case NORTH -> switch (state.m_61143_(FACE)) {
					// The first group is a run along z 10.78125–15.90625 with section x 5–11, y
					// 0.5–6.5. The second is a run along x from -0.0625 to 5.0625 with section z
					// 4.84375–10.84375. The third is a corner box at x 5–11, z 4.90625–10.78125,
					// whose walls at x 10.5–11 and z 4.90625–5.40625 close the two sides facing
					// away from the runs.
					case FLOOR -> Shapes.m_83124_(
							m_49796_(10.5D, 0.5D, 10.78125D, 11.0D, 6.5D, 15.90625D),
							m_49796_(5.0D, 0.5D, 10.78125D, 5.5D, 6.5D, 15.90625D),
							m_49796_(5.0D, 6.0D, 10.78125D, 11.0D, 6.5D, 15.90625D),
							m_49796_(5.0D, 0.5D, 10.78125D, 11.0D, 1.0D, 15.90625D),
							m_49796_(-0.0625D, 0.5D, 4.84375D, 5.0625D, 6.5D, 5.34375D),
							m_49796_(-0.0625D, 0.5D, 10.34375D, 5.0625D, 6.5D, 10.84375D),
							m_49796_(-0.0625D, 6.0D, 4.84375D, 5.0625D, 6.5D, 10.84375D),
							m_49796_(-0.0625D, 0.5D, 4.84375D, 5.0625D, 1.0D, 10.84375D),
							m_49796_(5.0D, 6.0D, 4.90625D, 11.0D, 6.5D, 10.78125D),
							m_49796_(5.0D, 0.5D, 4.90625D, 11.0D, 1.0D, 10.78125D),
							m_49796_(10.5D, 0.5D, 4.90625D, 11.0D, 6.5D, 10.78125D),
							m_49796_(5.0D, 0.5D, 4.90625D, 11.0D, 6.5D, 5.40625D)
					);

					// WALL keeps the FLOOR x layout but stands the first run up. It spans y
					// 10.78125–15.90625 over x 5–11, z 9.5–15.5. The side run sits at y
					// 4.84375–10.84375, and the corner box is open at its top and at x 5.
					case WALL -> Shapes.m_83124_(
							m_49796_(10.5D, 10.78125D, 9.5D, 11.0D, 15.90625D, 15.5D),
							m_49796_(5.0D, 10.78125D, 9.5D, 5.5D, 15.90625D, 15.5D),
							m_49796_(5.0D, 10.78125D, 9.5D, 11.0D, 15.90625D, 10.0D),
							m_49796_(5.0D, 10.78125D, 15.0D, 11.0D, 15.90625D, 15.5D),
							m_49796_(-0.0625D, 4.84375D, 9.5D, 5.0625D, 5.34375D, 15.5D),
							m_49796_(-0.0625D, 10.34375D, 9.5D, 5.0625D, 10.84375D, 15.5D),
							m_49796_(-0.0625D, 4.84375D, 9.5D, 5.0625D, 10.84375D, 10.0D),
							m_49796_(-0.0625D, 4.84375D, 15.0D, 5.0625D, 10.84375D, 15.5D),
							m_49796_(5.0D, 4.90625D, 9.5D, 11.0D, 10.78125D, 10.0D),
							m_49796_(5.0D, 4.90625D, 15.0D, 11.0D, 10.78125D, 15.5D),
							m_49796_(10.5D, 4.90625D, 9.5D, 11.0D, 10.78125D, 15.5D),
							m_49796_(5.0D, 4.90625D, 9.5D, 11.0D, 5.40625D, 15.5D)
					);

					// CEILING moves the tubes to y 9.5–15.5 and sends the side run to x
					// 10.9375–16.0625 instead of -0.0625–5.0625. So for the same FACING, the floor
					// and ceiling corners turn toward opposite sides along x.
					case CEILING -> Shapes.m_83124_(
							m_49796_(5.0D, 9.5D, 10.78125D, 5.5D, 15.5D, 15.90625D),
							m_49796_(10.5D, 9.5D, 10.78125D, 11.0D, 15.5D, 15.90625D),
							m_49796_(5.0D, 9.5D, 10.78125D, 11.0D, 10.0D, 15.90625D),
							m_49796_(5.0D, 15.0D, 10.78125D, 11.0D, 15.5D, 15.90625D),
							m_49796_(10.9375D, 9.5D, 4.84375D, 16.0625D, 15.5D, 5.34375D),
							m_49796_(10.9375D, 9.5D, 10.34375D, 16.0625D, 15.5D, 10.84375D),
							m_49796_(10.9375D, 9.5D, 4.84375D, 16.0625D, 10.0D, 10.84375D),
							m_49796_(10.9375D, 15.0D, 4.84375D, 16.0625D, 15.5D, 10.84375D),
							m_49796_(5.0D, 9.5D, 4.90625D, 11.0D, 10.0D, 10.78125D),
							m_49796_(5.0D, 15.0D, 4.90625D, 11.0D, 15.5D, 10.78125D),
							m_49796_(5.0D, 9.5D, 4.90625D, 5.5D, 15.5D, 10.78125D),
							m_49796_(5.0D, 9.5D, 4.90625D, 11.0D, 15.5D, 5.40625D)
					);
				};
			// EAST is NORTH turned a quarter: EAST x equals 16 minus NORTH z, and EAST z equals
			// NORTH x. For example, NORTH's run at z 10.78125–15.90625 becomes x 0.09375–5.21875,
			// and its side run at x -0.0625–5.0625 becomes z -0.0625–5.0625.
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
							m_49796_(5.21875D, 6.0D, 5.0D, 11.09375D, 6.5D, 11.0D),
							m_49796_(5.21875D, 0.5D, 5.0D, 11.09375D, 1.0D, 11.0D),
							m_49796_(5.21875D, 0.5D, 10.5D, 11.09375D, 6.5D, 11.0D),
							m_49796_(10.59375D, 0.5D, 5.0D, 11.09375D, 6.5D, 11.0D)
					);

					// The upright run again spans y 10.78125–15.90625, here over x 0.5–6.5, z
					// 5–11, matching NORTH WALL's z 9.5–15.5 turned a quarter.
					case WALL -> Shapes.m_83124_(
							m_49796_(0.5D, 10.78125D, 10.5D, 6.5D, 15.90625D, 11.0D),
							m_49796_(0.5D, 10.78125D, 5.0D, 6.5D, 15.90625D, 5.5D),
							m_49796_(6.0D, 10.78125D, 5.0D, 6.5D, 15.90625D, 11.0D),
							m_49796_(0.5D, 10.78125D, 5.0D, 1.0D, 15.90625D, 11.0D),
							m_49796_(0.5D, 4.84375D, -0.0625D, 6.5D, 5.34375D, 5.0625D),
							m_49796_(0.5D, 10.34375D, -0.0625D, 6.5D, 10.84375D, 5.0625D),
							m_49796_(6.0D, 4.84375D, -0.0625D, 6.5D, 10.84375D, 5.0625D),
							m_49796_(0.5D, 4.84375D, -0.0625D, 1.0D, 10.84375D, 5.0625D),
							m_49796_(6.0D, 4.90625D, 5.0D, 6.5D, 10.78125D, 11.0D),
							m_49796_(0.5D, 4.90625D, 5.0D, 1.0D, 10.78125D, 11.0D),
							m_49796_(0.5D, 4.90625D, 10.5D, 6.5D, 10.78125D, 11.0D),
							m_49796_(0.5D, 4.90625D, 5.0D, 6.5D, 5.40625D, 11.0D)
					);

					// As with NORTH, CEILING sends the side run the other way, to z
					// 10.9375–16.0625.
					case CEILING -> Shapes.m_83124_(
							m_49796_(0.09375D, 9.5D, 5.0D, 5.21875D, 15.5D, 5.5D),
							m_49796_(0.09375D, 9.5D, 10.5D, 5.21875D, 15.5D, 11.0D),
							m_49796_(0.09375D, 9.5D, 5.0D, 5.21875D, 10.0D, 11.0D),
							m_49796_(0.09375D, 15.0D, 5.0D, 5.21875D, 15.5D, 11.0D),
							m_49796_(10.65625D, 9.5D, 10.9375D, 11.15625D, 15.5D, 16.0625D),
							m_49796_(5.15625D, 9.5D, 10.9375D, 5.65625D, 15.5D, 16.0625D),
							m_49796_(5.15625D, 9.5D, 10.9375D, 11.15625D, 10.0D, 16.0625D),
							m_49796_(5.15625D, 15.0D, 10.9375D, 11.15625D, 15.5D, 16.0625D),
							m_49796_(5.21875D, 9.5D, 5.0D, 11.09375D, 10.0D, 11.0D),
							m_49796_(5.21875D, 15.0D, 5.0D, 11.09375D, 15.5D, 11.0D),
							m_49796_(5.21875D, 9.5D, 5.0D, 11.09375D, 15.5D, 5.5D),
							m_49796_(10.59375D, 9.5D, 5.0D, 11.09375D, 15.5D, 11.0D)
					);
				};
			// WEST is EAST turned half a turn about the block centre, with x and z each becoming
			// 16 minus the EAST value. EAST FLOOR's run at x 0.09375–5.21875 becomes x
			// 10.78125–15.90625, and its side run at z -0.0625–5.0625 becomes z 10.9375–16.0625.
			case WEST -> switch (state.m_61143_(FACE)) {
					case FLOOR -> Shapes.m_83124_(
							m_49796_(10.78125D, 0.5D, 5.0D, 15.90625D, 6.5D, 5.5D),
							m_49796_(10.78125D, 0.5D, 10.5D, 15.90625D, 6.5D, 11.0D),
							m_49796_(10.78125D, 6.0D, 5.0D, 15.90625D, 6.5D, 11.0D),
							m_49796_(10.78125D, 0.5D, 5.0D, 15.90625D, 1.0D, 11.0D),
							m_49796_(4.84375D, 0.5D, 10.9375D, 5.34375D, 6.5D, 16.0625D),
							m_49796_(10.34375D, 0.5D, 10.9375D, 10.84375D, 6.5D, 16.0625D),
							m_49796_(4.84375D, 6.0D, 10.9375D, 10.84375D, 6.5D, 16.0625D),
							m_49796_(4.84375D, 0.5D, 10.9375D, 10.84375D, 1.0D, 16.0625D),
							m_49796_(4.90625D, 6.0D, 5.0D, 10.78125D, 6.5D, 11.0D),
							m_49796_(4.90625D, 0.5D, 5.0D, 10.78125D, 1.0D, 11.0D),
							m_49796_(4.90625D, 0.5D, 5.0D, 10.78125D, 6.5D, 5.5D),
							m_49796_(4.90625D, 0.5D, 5.0D, 5.40625D, 6.5D, 11.0D)
					);

					// The upright run covers x 9.5–15.5, the half-turn of EAST WALL's x 0.5–6.5.
					case WALL -> Shapes.m_83124_(
							m_49796_(9.5D, 10.78125D, 5.0D, 15.5D, 15.90625D, 5.5D),
							m_49796_(9.5D, 10.78125D, 10.5D, 15.5D, 15.90625D, 11.0D),
							m_49796_(9.5D, 10.78125D, 5.0D, 10.0D, 15.90625D, 11.0D),
							m_49796_(15.0D, 10.78125D, 5.0D, 15.5D, 15.90625D, 11.0D),
							m_49796_(9.5D, 4.84375D, 10.9375D, 15.5D, 5.34375D, 16.0625D),
							m_49796_(9.5D, 10.34375D, 10.9375D, 15.5D, 10.84375D, 16.0625D),
							m_49796_(9.5D, 4.84375D, 10.9375D, 10.0D, 10.84375D, 16.0625D),
							m_49796_(15.0D, 4.84375D, 10.9375D, 15.5D, 10.84375D, 16.0625D),
							m_49796_(9.5D, 4.90625D, 5.0D, 10.0D, 10.78125D, 11.0D),
							m_49796_(15.0D, 4.90625D, 5.0D, 15.5D, 10.78125D, 11.0D),
							m_49796_(9.5D, 4.90625D, 5.0D, 15.5D, 10.78125D, 5.5D),
							m_49796_(9.5D, 4.90625D, 5.0D, 15.5D, 5.40625D, 11.0D)
					);

					// The ceiling side run returns to z -0.0625–5.0625, the half-turn of EAST
					// CEILING's z 10.9375–16.0625.
					case CEILING -> Shapes.m_83124_(
							m_49796_(10.78125D, 9.5D, 10.5D, 15.90625D, 15.5D, 11.0D),
							m_49796_(10.78125D, 9.5D, 5.0D, 15.90625D, 15.5D, 5.5D),
							m_49796_(10.78125D, 9.5D, 5.0D, 15.90625D, 10.0D, 11.0D),
							m_49796_(10.78125D, 15.0D, 5.0D, 15.90625D, 15.5D, 11.0D),
							m_49796_(4.84375D, 9.5D, -0.0625D, 5.34375D, 15.5D, 5.0625D),
							m_49796_(10.34375D, 9.5D, -0.0625D, 10.84375D, 15.5D, 5.0625D),
							m_49796_(4.84375D, 9.5D, -0.0625D, 10.84375D, 10.0D, 5.0625D),
							m_49796_(4.84375D, 15.0D, -0.0625D, 10.84375D, 15.5D, 5.0625D),
							m_49796_(4.90625D, 9.5D, 5.0D, 10.78125D, 10.0D, 11.0D),
							m_49796_(4.90625D, 15.0D, 5.0D, 10.78125D, 15.5D, 11.0D),
							m_49796_(4.90625D, 9.5D, 10.5D, 10.78125D, 15.5D, 11.0D),
							m_49796_(4.90625D, 9.5D, 5.0D, 5.40625D, 15.5D, 11.0D)
					);
				};
			// The default arm, reached by SOUTH from placement, is NORTH turned half a turn. NORTH
			// FLOOR's side run at x -0.0625–5.0625 appears here at x 10.9375–16.0625, and its z
			// run moves to z 0.09375–5.21875.
			default -> switch (state.m_61143_(FACE)) {
						case FLOOR -> Shapes.m_83124_(
								m_49796_(5.0D, 0.5D, 0.09375D, 5.5D, 6.5D, 5.21875D),
								m_49796_(10.5D, 0.5D, 0.09375D, 11.0D, 6.5D, 5.21875D),
								m_49796_(5.0D, 6.0D, 0.09375D, 11.0D, 6.5D, 5.21875D),
								m_49796_(5.0D, 0.5D, 0.09375D, 11.0D, 1.0D, 5.21875D),
								m_49796_(10.9375D, 0.5D, 10.65625D, 16.0625D, 6.5D, 11.15625D),
								m_49796_(10.9375D, 0.5D, 5.15625D, 16.0625D, 6.5D, 5.65625D),
								m_49796_(10.9375D, 6.0D, 5.15625D, 16.0625D, 6.5D, 11.15625D),
								m_49796_(10.9375D, 0.5D, 5.15625D, 16.0625D, 1.0D, 11.15625D),
								m_49796_(5.0D, 6.0D, 5.21875D, 11.0D, 6.5D, 11.09375D),
								m_49796_(5.0D, 0.5D, 5.21875D, 11.0D, 1.0D, 11.09375D),
								m_49796_(5.0D, 0.5D, 5.21875D, 5.5D, 6.5D, 11.09375D),
								m_49796_(5.0D, 0.5D, 10.59375D, 11.0D, 6.5D, 11.09375D)
						);

						case WALL -> Shapes.m_83124_(
								m_49796_(5.0D, 10.78125D, 0.5D, 5.5D, 15.90625D, 6.5D),
								m_49796_(10.5D, 10.78125D, 0.5D, 11.0D, 15.90625D, 6.5D),
								m_49796_(5.0D, 10.78125D, 6.0D, 11.0D, 15.90625D, 6.5D),
								m_49796_(5.0D, 10.78125D, 0.5D, 11.0D, 15.90625D, 1.0D),
								m_49796_(10.9375D, 4.84375D, 0.5D, 16.0625D, 5.34375D, 6.5D),
								m_49796_(10.9375D, 10.34375D, 0.5D, 16.0625D, 10.84375D, 6.5D),
								m_49796_(10.9375D, 4.84375D, 6.0D, 16.0625D, 10.84375D, 6.5D),
								m_49796_(10.9375D, 4.84375D, 0.5D, 16.0625D, 10.84375D, 1.0D),
								m_49796_(5.0D, 4.90625D, 6.0D, 11.0D, 10.78125D, 6.5D),
								m_49796_(5.0D, 4.90625D, 0.5D, 11.0D, 10.78125D, 1.0D),
								m_49796_(5.0D, 4.90625D, 0.5D, 5.5D, 10.78125D, 6.5D),
								m_49796_(5.0D, 4.90625D, 0.5D, 11.0D, 5.40625D, 6.5D)
						);

						// The ceiling side run lies at x -0.0625–5.0625, opposite to this arm's
						// FLOOR side run.
						case CEILING -> Shapes.m_83124_(
								m_49796_(10.5D, 9.5D, 0.09375D, 11.0D, 15.5D, 5.21875D),
								m_49796_(5.0D, 9.5D, 0.09375D, 5.5D, 15.5D, 5.21875D),
								m_49796_(5.0D, 9.5D, 0.09375D, 11.0D, 10.0D, 5.21875D),
								m_49796_(5.0D, 15.0D, 0.09375D, 11.0D, 15.5D, 5.21875D),
								m_49796_(-0.0625D, 9.5D, 10.65625D, 5.0625D, 15.5D, 11.15625D),
								m_49796_(-0.0625D, 9.5D, 5.15625D, 5.0625D, 15.5D, 5.65625D),
								m_49796_(-0.0625D, 9.5D, 5.15625D, 5.0625D, 10.0D, 11.15625D),
								m_49796_(-0.0625D, 15.0D, 5.15625D, 5.0625D, 15.5D, 11.15625D),
								m_49796_(5.0D, 9.5D, 5.21875D, 11.0D, 10.0D, 11.09375D),
								m_49796_(5.0D, 15.0D, 5.21875D, 11.0D, 15.5D, 11.09375D),
								m_49796_(10.5D, 9.5D, 5.21875D, 11.0D, 15.5D, 11.09375D),
								m_49796_(5.0D, 9.5D, 10.59375D, 11.0D, 15.5D, 11.09375D)
						);
					};
			};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// All three properties must be listed so that the constructor and m_5573_ can set each of
		// them.
		builder.m_61104_(FACING, FACE, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// flag is true only when the fluid type at the target position is exactly Fluids.f_76193_.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// For a vertical context direction, FACE is CEILING when that direction's m_122424_() is
		// Direction.UP and FLOOR otherwise. FACING then comes from context.m_8125_(), not a fixed
		// NORTH as in PipeCornerFloorWall2Block.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return super.m_5573_(context)
					.m_61124_(FACE, context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
					.m_61124_(FACING, context.m_8125_())
					.m_61124_(WATERLOGGED, flag);
		} else {
			// Any non-vertical context direction gives FACE WALL and is copied into FACING.
			return super.m_5573_(context).m_61124_(FACE, AttachFace.WALL)
					.m_61124_(FACING, context.m_43719_())
					.m_61124_(WATERLOGGED, flag);
		}
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		// Only FACING turns; a CEILING or FLOOR block keeps its FACE, so m_5940_ stays in the same
		// inner case.
		return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		// The mirror maps FACING to a value the state applies to itself; FACE and WATERLOGGED are
		// not read here.
		return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
        // Flagged states report Fluids.f_76193_.m_76068_(false); unflagged ones use the parent's
        // fluid.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
                                  BlockPos currentPos, BlockPos facingPos) {
        // The world call happens only for flagged states, before delegating; the state returned is
        // super's result.
        if (state.m_61143_(WATERLOGGED))
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}
}
