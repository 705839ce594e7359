/*
 * Rules that must hold for every pipe piece, found by iterating all registered blocks except
 * plastic. The tests check placement from all six clicked faces and four looking directions, and
 * check that every state's outline is non-empty and near the block. Each corner piece is compared
 * box by box with its three-way sibling in the same state. The tests reuse PipeDecorationModTest's
 * helpers, and gap() measures how close an outline comes to one side.
 */
package net.cysavel.pipes;

import static net.cysavel.pipes.PipeDecorationModTest.outline;
import static net.cysavel.pipes.PipeDecorationModTest.pieces;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cysavel.pipes.block.PipeTriwayFloorBlock;
import net.cysavel.pipes.init.PipeDecorationModBlocks;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.RegistryObject;
import standin.StandInGame;

class PipePieceRulesTest {
	/**
	 * These are the looking directions tried. Combined with six clicked faces, each piece is
	 * placed 24 times.
	 */
	static final Direction[] HORIZONTAL = { Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST };

	@BeforeAll
	static void loadMod() throws Exception {
		StandInGame.load();
	}

	static boolean hasFace(Block block) {
		// A piece counts as having FACE when its default state's string contains "face=".
		return block.defaultBlockState().toString().contains("face=");
	}

	@Test
	void everyPiecePlacesFromEveryClickedFaceAndLookingDirection() {
		for (Block piece : pieces())
			for (Direction clicked : Direction.values())
				for (Direction looking : HORIZONTAL) {
					BlockState state = ((BlockItem) piece.m_5456_()).place(new BlockPlaceContext(new Level(), PipeDecorationModTest.POS, clicked, looking));
					boolean vertical = clicked.m_122434_() == Direction.Axis.Y;
					String where = piece.getDescriptionId() + " " + clicked + " " + looking;
					if (hasFace(piece)) {
						// For a vertical click the facing follows the looking direction; otherwise
						// it is the clicked face. A fresh Level has no water, so WATERLOGGED must
						// stay false.
						assertEquals(vertical ? looking : clicked, state.m_61143_(PipeTriwayFloorBlock.FACING), where);
						assertEquals(clicked == Direction.UP ? AttachFace.FLOOR : clicked == Direction.DOWN ? AttachFace.CEILING : AttachFace.WALL,
								state.m_61143_(PipeTriwayFloorBlock.FACE), where);
					} else
						assertEquals(vertical ? Direction.NORTH : clicked, state.m_61143_(PipeTriwayFloorBlock.FACING), where);
					assertFalse(state.m_61143_(PipeTriwayFloorBlock.WATERLOGGED), where);
				}
	}

	@Test
	void everyStateHasANonEmptyOutlineWithinReach() {
		for (Block piece : pieces())
			for (BlockState state : piece.getStateDefinition().getPossibleStates()) {
				List<AABB> boxes = outline(state);
				assertFalse(boxes.isEmpty(), piece.getDescriptionId() + state);
				for (AABB box : boxes)
					for (double c : new double[] { box.minX(), box.minY(), box.minZ(), box.maxX(), box.maxY(), box.maxZ() })
						assertTrue(c >= -0.1 && c <= 1.1, piece.getDescriptionId() + state + " " + box);
			}
	}

	/** How far the outline stays from the block's side in that direction. */
	static double gap(List<AABB> boxes, Direction side) {
		// This takes the smallest distance over all boxes, and orElseThrow fails on an empty list.
		// For a floor-placed PipeVerticalConnectMiddleBlock, gap DOWN is 0 and gap WEST is 4.5/16,
		// set by the collar.
		return boxes.stream().mapToDouble(b -> switch (side) {
		case DOWN -> b.minY();
		case UP -> 1 - b.maxY();
		case NORTH -> b.minZ();
		case SOUTH -> 1 - b.maxZ();
		case WEST -> b.minX();
		case EAST -> 1 - b.maxX();
		}).min().orElseThrow();
	}

	@Test
	void eachCornerIsItsThreeWaySiblingWithOneArmDroppedAndTheCentreClosed() {
		Map<RegistryObject<Block>, RegistryObject<Block>> siblings = Map.of(PipeDecorationModBlocks.PIPE_CORNER_FLOOR_MIDDLE, PipeDecorationModBlocks.PIPE_TRIWAY_MIDDLE,
				PipeDecorationModBlocks.PIPE_CORNER_CEILING_MIDDLE, PipeDecorationModBlocks.PIPE_TRIWAY_MIDDLE, PipeDecorationModBlocks.PIPE_CORNER_FLOOR_WALL_1,
				PipeDecorationModBlocks.PIPE_TRIWAY_WALL_1, PipeDecorationModBlocks.PIPE_CORNER_CEILING_WALL_1, PipeDecorationModBlocks.PIPE_TRIWAY_WALL_1,
				PipeDecorationModBlocks.PIPE_CORNER_FLOOR_WALL_2, PipeDecorationModBlocks.PIPE_TRIWAY_WALL_2, PipeDecorationModBlocks.PIPE_CORNER_CEILING_WALL_2,
				PipeDecorationModBlocks.PIPE_TRIWAY_WALL_2, PipeDecorationModBlocks.PIPE_CORNER_HORIZONTAL_MIDDLE, PipeDecorationModBlocks.PIPE_TRIWAY_MIDDLE_HORIZONTAL,
				PipeDecorationModBlocks.PIPE_CORNER_HORIZONTAL_CEILING, PipeDecorationModBlocks.PIPE_TRIWAY_FLOOR);
		siblings.forEach((corner, sibling) -> {
			String name = corner.getId().m_135815_();
			for (BlockState state : corner.get().getStateDefinition().getPossibleStates()) {
				Direction facing = state.m_61143_(PipeTriwayFloorBlock.FACING);
				Direction side = Rotation.COUNTERCLOCKWISE_90.m_55954_(facing);
				// "floor" is tested before "ceiling_", and the underscore keeps a name that only
				// ends in ceiling out of that branch. Such a name falls to the facing arm.
				Direction dropped = name.contains("floor") ? Direction.UP : name.contains("ceiling_") ? Direction.DOWN : facing;
				Direction run = name.contains("floor") ? Direction.DOWN : name.contains("ceiling_") ? Direction.UP : facing.m_122424_();
				if (hasFace(corner.get()) && state.m_61143_(PipeTriwayFloorBlock.FACE) == AttachFace.WALL) {
					dropped = Direction.DOWN;
					run = Direction.UP;
				} else if (hasFace(corner.get()) && state.m_61143_(PipeTriwayFloorBlock.FACE) == AttachFace.CEILING)
					side = side.m_122424_();
				List<AABB> boxes = outline(state);
				String where = name + state;
				assertTrue(gap(boxes, run) < 1 / 16.0 && gap(boxes, side) < 1 / 16.0, where);
				assertTrue(gap(boxes, dropped) > 4 / 16.0, where);
				// The sibling state is matched by its string, so the sibling must have the same
				// properties and values. If it does not, orElseThrow fails.
				List<AABB> siblingBoxes = outline(sibling.get().getStateDefinition().getPossibleStates().stream().filter(s -> s.toString().equals(state.toString())).findFirst().orElseThrow());
				List<AABB> added = new ArrayList<>(boxes);
				added.removeAll(siblingBoxes);
				List<AABB> gone = new ArrayList<>(siblingBoxes);
				gone.removeAll(boxes);
				// removeAll uses exact AABB equality. One new box and four removed ones mean the
				// corner is the sibling minus one arm's four walls, plus one cap.
				assertEquals(1, added.size(), where);
				assertEquals(4, gone.size(), where);
				assertTrue(gap(gone, dropped) < 1 / 16.0, where);
				AABB slab = added.get(0);
				double thinnest = Math.min(slab.maxX() - slab.minX(), Math.min(slab.maxY() - slab.minY(), slab.maxZ() - slab.minZ()));
				// The cap must be 0.5/16 thick in its thinnest dimension, the same as the tube
				// walls.
				assertEquals(0.5 / 16, thinnest, 1e-9, where);
			}
		});
	}
}
