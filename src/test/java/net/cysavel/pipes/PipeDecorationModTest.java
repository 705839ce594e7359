/*
 * Tests for the pipe pieces, run after StandInGame.load() brings up the mod's registries. They
 * cover registration, tab contents, placement, waterlogging, tooltips, rotation and mirroring, and
 * outline boxes. Placement goes through each block's item at the fixed POS, and outlines are read
 * as lists of AABBs in block units. A fresh Level is used where fluid or scheduled ticks must not
 * carry over between checks.
 */
package net.cysavel.pipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cysavel.pipes.block.PipeTriwayFloorBlock;
import net.cysavel.pipes.init.PipeDecorationModBlocks;
import net.cysavel.pipes.init.PipeDecorationModItems;
import net.cysavel.pipes.init.PipeDecorationModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.RegistryObject;
import standin.StandInGame;

class PipeDecorationModTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);

	@BeforeAll
	static void loadMod() throws Exception {
		StandInGame.load();
	}

	static BlockState place(RegistryObject<Block> block, Level level, Direction clickedFace, Direction looking) {
		// The item comes from the block's m_5456_. Placing through it checks that the block-item
		// pairing works, not just the block on its own.
		return ((BlockItem) block.get().m_5456_()).place(new BlockPlaceContext(level, POS, clickedFace, looking));
	}

	static List<AABB> outline(BlockState state) {
		// The shape is taken from a new empty Level with CollisionContext.EMPTY, so only the state
		// decides it.
		return state.getBlock().m_5940_(state, new Level(), POS, CollisionContext.EMPTY).toAabbs();
	}

	static List<Block> pieces() {
		// This gives every registered block except PLASTIC, in the registry's own order. The tab
		// test and the tooltip test both depend on that order and count.
		return Registry.of(Registries.BLOCK).entries().values().stream().filter(b -> b != PipeDecorationModBlocks.PLASTIC.get()).collect(Collectors.toList());
	}

	@Test
	void loadingRegistersEachBlockWithItsBlockItem() {
		Map<ResourceLocation, Block> blocks = Registry.of(Registries.BLOCK).entries();
		Map<ResourceLocation, Item> items = Registry.of(Registries.ITEM).entries();
		// There are 22 blocks under pipe_decoration, and the block and item id sets must be equal.
		// Every block has an item under the same id, and each pair points back at the other.
		assertEquals(22, blocks.keySet().stream().filter(id -> id.namespace().equals("pipe_decoration")).count());
		assertEquals(blocks.keySet(), items.keySet());
		blocks.forEach((id, block) -> {
			assertSame(block, ((BlockItem) items.get(id)).getBlock(), id.toString());
			assertSame(items.get(id), block.m_5456_(), id.toString());
		});
		assertSame(PipeDecorationModBlocks.PIPE_TRIWAY_FLOOR.get(), PipeDecorationModItems.PIPE_TRIWAY_FLOOR.get() instanceof BlockItem b ? b.getBlock() : null);
	}

	@Test
	void pipesTabHoldsThePiecesInOrderAndPlasticGoesToBuildingBlocks() {
		CreativeModeTab pipes = PipeDecorationModTabs.PIPES.get();
		assertEquals("Pipe Decoration", pipes.getDisplayName().getString());
		assertSame(PipeDecorationModItems.PLASTIC.get(), pipes.getIconItem().getItem());
		List<Item> expected = pieces().stream().map(Block::m_5456_).collect(Collectors.toList());
		// The pipes tab must list the pieces' items in exactly the pieces() order, with PLASTIC
		// left out.
		assertEquals(expected, pipes.getDisplayItems().stream().map(ItemStack::getItem).collect(Collectors.toList()));
		CreativeModeTab buildingBlocks = Registry.of(Registries.f_279569_).get(CreativeModeTabs.f_256788_.location());
		assertEquals(List.of(PipeDecorationModItems.PLASTIC.get()), buildingBlocks.getDisplayItems().stream().map(ItemStack::getItem).collect(Collectors.toList()));
		List<Object> added = new ArrayList<>();
		// Firing the tab-content hook for the pipes tab's own key adds nothing. Only other tabs,
		// such as building blocks, receive items from it.
		PipeDecorationModTabs.buildTabContentsVanilla(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.f_279569_, PipeDecorationModTabs.PIPES.getId()), added::add));
		assertTrue(added.isEmpty());
	}

	@Test
	void placingTakesFaceAndFacingFromTheClickAndWaterOnlyWhenStill() {
		Level level = new Level();
		// A click on UP while looking EAST gives a floor piece facing east. A DOWN click gives
		// ceiling, and a side click uses that side as the facing.
		assertEquals("[facing=east,face=floor,waterlogged=false]", place(PipeDecorationModBlocks.PIPE_TRIWAY_FLOOR, level, Direction.UP, Direction.EAST).toString());
		assertEquals("[facing=west,face=ceiling,waterlogged=false]", place(PipeDecorationModBlocks.PIPE_TRIWAY_FLOOR, level, Direction.DOWN, Direction.WEST).toString());
		assertEquals("[facing=south,face=wall,waterlogged=false]", place(PipeDecorationModBlocks.PIPE_TRIWAY_FLOOR, level, Direction.SOUTH, Direction.NORTH).toString());
		assertEquals("[facing=west,waterlogged=false]", place(PipeDecorationModBlocks.PIPE_TRIWAY_MIDDLE, level, Direction.WEST, Direction.EAST).toString());
		// A piece without FACE keeps NORTH on a vertical click.
		assertEquals("[facing=north,waterlogged=false]", place(PipeDecorationModBlocks.PIPE_TRIWAY_MIDDLE, level, Direction.UP, Direction.EAST).toString());
		level.setFluid(POS, Fluids.f_76193_.defaultFluidState());
		// Still water from Fluids.f_76193_ waterlogs the piece, while FLOWING_WATER at the same
		// spot does not.
		assertTrue(place(PipeDecorationModBlocks.PIPE_VERTICAL_HANGED_WALL, level, Direction.UP, Direction.EAST).m_61143_(PipeTriwayFloorBlock.WATERLOGGED));
		level.setFluid(POS, Fluids.FLOWING_WATER.defaultFluidState());
		assertFalse(place(PipeDecorationModBlocks.PIPE_VERTICAL_HANGED_WALL, level, Direction.UP, Direction.EAST).m_61143_(PipeTriwayFloorBlock.WATERLOGGED));
	}

	@Test
	void outlineFollowsTheState() {
		BlockState wallNorth = place(PipeDecorationModBlocks.PIPE_VERTICAL_NORMAL_WALL, new Level(), Direction.NORTH, Direction.SOUTH);
		BlockState floorEast = place(PipeDecorationModBlocks.PIPE_VERTICAL_NORMAL_WALL, new Level(), Direction.UP, Direction.EAST);
		// These are fractions of 16, so 15 / 16.0 is 0.9375. Only the first box of each outline is
		// compared.
		assertEquals(new AABB(15 / 16.0, 5 / 16.0, 0, 15.5 / 16, 11 / 16.0, 1), outline(wallNorth).get(0));
		assertEquals(new AABB(5 / 16.0, 0, 15 / 16.0, 11 / 16.0, 1, 15.5 / 16), outline(floorEast).get(0));
		assertEquals(4, outline(floorEast).size());
	}

	@Test
	void waterloggedPieceHoldsWaterStopsSkylightAndTicksOnNeighbourChange() {
		Level level = new Level();
		level.setFluid(POS, Fluids.f_76193_.defaultFluidState());
		BlockState wet = place(PipeDecorationModBlocks.PIPE_CORNER_FLOOR_MIDDLE, level, Direction.NORTH, Direction.NORTH);
		Block block = wet.getBlock();
		assertSame(Fluids.f_76193_, wet.m_60819_().m_76152_());
		assertFalse(block.m_7420_(wet, level, POS));
		// The returned state must be the same object, and exactly one water tick with delay 5 must
		// be scheduled at POS.
		assertSame(wet, block.m_7417_(wet, Direction.UP, null, level, POS, POS.relative(Direction.UP)));
		assertEquals(List.of(new Level.ScheduledTick(POS, Fluids.f_76193_, 5)), level.getScheduledTicks());
		Level dryLevel = new Level();
		BlockState dry = place(PipeDecorationModBlocks.PIPE_CORNER_FLOOR_MIDDLE, dryLevel, Direction.NORTH, Direction.NORTH);
		assertTrue(dry.m_60819_().m_76178_());
		assertTrue(block.m_7420_(dry, dryLevel, POS));
		block.m_7417_(dry, Direction.UP, null, dryLevel, POS, POS.relative(Direction.UP));
		assertTrue(dryLevel.getScheduledTicks().isEmpty());
		for (BlockState state : List.of(wet, dry)) {
			assertEquals(0, block.m_7753_(state, level, POS));
			assertTrue(block.m_5909_(state, level, POS, CollisionContext.EMPTY).isEmpty());
		}
	}

	@Test
	void eachPieceShowsItsOwnTooltipLine() {
		List<String> lines = new ArrayList<>();
		for (Block piece : pieces()) {
			Item item = piece.m_5456_();
			List<Component> tooltip = new ArrayList<>();
			item.appendHoverText(new ItemStack(item), new Level(), tooltip, TooltipFlag.NORMAL);
			assertEquals(1, tooltip.size());
			// The line must be translated and not the raw key, which is the description id plus
			// ".description_0".
			assertNotEquals(item.getDescriptionId() + ".description_0", tooltip.get(0).getString());
			assertNotEquals(item.getDescriptionId(), item.getName().getString());
			lines.add(tooltip.get(0).getString());
		}
		// The count is 21 distinct lines for 21 pieces, so no two pieces may share a tooltip.
		assertEquals(21, new HashSet<>(lines).size());
	}

	@Test
	void rotateAndMirrorTurnOnlyTheFacing() {
		Level level = new Level();
		level.setFluid(POS, Fluids.f_76193_.defaultFluidState());
		BlockState state = place(PipeDecorationModBlocks.PIPE_CORNER_HORIZONTAL_CEILING, level, Direction.DOWN, Direction.NORTH);
		// The piece is placed under the block in still water. Rotation and mirroring keep
		// face=ceiling and waterlogged=true.
		assertEquals("[facing=east,face=ceiling,waterlogged=true]", state.m_60717_(Rotation.CLOCKWISE_90).toString());
		assertEquals("[facing=south,face=ceiling,waterlogged=true]", state.getBlock().m_6943_(state, Mirror.LEFT_RIGHT).toString());
		// FRONT_BACK on a north-facing piece must return the identical state object.
		assertSame(state, state.getBlock().m_6943_(state, Mirror.FRONT_BACK));
		assertSame(AttachFace.CEILING, state.m_60717_(Rotation.COUNTERCLOCKWISE_90).m_61143_(PipeTriwayFloorBlock.FACE));
	}

	@Test
	void plasticPlacesInItsDefaultStateWithAFullOutline() {
		BlockState plastic = place(PipeDecorationModBlocks.PLASTIC, new Level(), Direction.UP, Direction.EAST);
		// Plastic ignores the click and looking direction entirely.
		assertSame(PipeDecorationModBlocks.PLASTIC.get().defaultBlockState(), plastic);
		assertEquals(List.of(new AABB(0, 0, 0, 1, 1, 1)), outline(plastic));
	}
}
