// Stand-in game for Minecraft 1.20.1 with Forge 47, not the real game: it loads the mod from its classes folder as Forge
// does, then plays the player's part, reading one action a line from standard input and printing what the game would show.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loading follows Forge only in outline: one mod is constructed, only mod-bus events are posted,
 * and everything runs on one thread with no client or server split.
 */
public class StandInGame {
	private static StandInGame loaded;
	private final String modid;
	private final IEventBus modBus = new EventBus();
	private final Level level = new Level();

	public static void main(String[] args) throws Exception {
		StandInGame game = load();
		System.out.println("Loaded " + game.modid + ". Actions: tabs | water X Y Z [flowing] | place ID X Y Z CLICKED_FACE LOOKING | look X Y Z"
				+ " | tooltip ID | rotate X Y Z ROTATION | mirror X Y Z MIRROR | neighbour X Y Z DIRECTION");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				game.act(line.trim().split("\\s+"), System.out);
	}

	/** Loads the mod once, the way Forge does; the game and the tests start here. */
	public static synchronized StandInGame load() throws Exception {
		if (loaded == null)
			loaded = new StandInGame();
		return loaded;
	}

	private StandInGame() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL modsToml = loader.getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		Path toml = Path.of(modsToml.toURI());
		// Only the first modId line is taken, so a mods.toml that declares several mods loads just
		// the first, while Forge loads each one.
		Matcher modId = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
		if (!modId.find())
			throw new IllegalStateException("No modId in " + toml);
		modid = modId.group(1);
		Path root = toml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
				classes.add(Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, loader));
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modid)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No class annotated @Mod(\"" + modid + "\") in " + root));
		FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
		try {
			modClass.getDeclaredConstructor().newInstance();
		} finally {
			FMLJavaModLoadingContext.setCurrent(null);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
				modBus.register(c);
		}
		// Building blocks is the only vanilla tab here, so BuildCreativeModeTabContentsEvent
		// reaches just that tab and the tabs the mod registers, while the game posts it for each
		// of its tabs.
		Registry.of(Registries.f_279569_).register(CreativeModeTabs.f_256788_.location(), CreativeModeTabs.buildingBlocks());
		// RegisterEvent fires only for these three registries, in this order, while Forge fires it
		// for every registry, so a DeferredRegister of any other registry is never filled and its
		// entries throw on get.
		for (ResourceKey<? extends Registry<?>> registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.f_279569_))
			modBus.post(new RegisterEvent(registry));
		Component.loadLanguage("minecraft");
		Component.loadLanguage(modid);
		Registry.of(Registries.f_279569_).entries().forEach((id, tab) -> tab.buildContents(ResourceKey.create(Registries.f_279569_, id), modBus));
	}

	void act(String[] words, PrintStream out) {
		try {
			switch (words[0]) {
			case "tabs" -> Registry.of(Registries.f_279569_).entries().forEach((id, tab) -> {
				if (tab.getDisplayItems().isEmpty())
					return;
				ItemStack icon = tab.getIconItem();
				out.println(tab.getDisplayName().getString() + " (" + id + ")" + (icon == null ? "" : ", icon " + itemId(icon.getItem())));
				tab.getDisplayItems().forEach(stack -> out.println("  " + itemId(stack.getItem()) + "  " + stack.getItem().getName().getString()));
			});
			case "water" -> {
				BlockPos pos = pos(words, 1);
				boolean flowing = words.length > 4 && words[4].equals("flowing");
				level.setFluid(pos, (flowing ? Fluids.FLOWING_WATER : Fluids.f_76193_).defaultFluidState());
				out.println((flowing ? "flowing water" : "water") + " at " + words[1] + " " + words[2] + " " + words[3]);
			}
			case "place" -> {
				if (!(item(words[1]) instanceof BlockItem blockItem)) {
					out.println("no block item " + words[1]);
					return;
				}
				out.println(describe(blockItem.place(new BlockPlaceContext(level, pos(words, 2), direction(words[5]), direction(words[6])))));
			}
			case "look" -> {
				BlockPos pos = pos(words, 1);
				BlockState state = level.getBlockState(pos);
				if (state == null) {
					out.println("no block here; fluid: " + level.m_6425_(pos).m_76152_());
					return;
				}
				out.println(describe(state));
				out.println("outline:" + boxes(state.getBlock().m_5940_(state, level, pos, CollisionContext.EMPTY)));
				out.println("fluid: " + state.m_60819_().m_76152_());
				out.println("skylight passes: " + state.getBlock().m_7420_(state, level, pos));
				out.println("light stopped: " + state.getBlock().m_7753_(state, level, pos));
				out.println("visual shape:" + boxes(state.getBlock().m_5909_(state, level, pos, CollisionContext.EMPTY)));
			}
			case "tooltip" -> {
				Item item = item(words[1]);
				if (item == null) {
					out.println("no item " + words[1]);
					return;
				}
				out.println(item.getName().getString());
				List<Component> lines = new ArrayList<>();
				item.appendHoverText(new ItemStack(item), level, lines, TooltipFlag.NORMAL);
				lines.forEach(line -> out.println("  " + line.getString()));
			}
			case "rotate" -> out.println(describe(change(words, state -> state.m_60717_(Rotation.valueOf(words[4].toUpperCase(Locale.ROOT))))));
			case "mirror" -> out.println(describe(change(words, state -> state.getBlock().m_6943_(state, Mirror.valueOf(words[4].toUpperCase(Locale.ROOT))))));
			case "neighbour" -> {
				Direction side = direction(words[4]);
				int before = level.getScheduledTicks().size();
				out.println(describe(change(words, state -> {
					BlockPos pos = pos(words, 1);
					return state.getBlock().m_7417_(state, side, level.getBlockState(pos.relative(side)), level, pos, pos.relative(side));
				})));
				List<Level.ScheduledTick> ticks = level.getScheduledTicks().subList(before, level.getScheduledTicks().size());
				out.println(ticks.isEmpty() ? "no ticks scheduled" : "ticks scheduled: " + ticks);
			}
			default -> out.println("unknown action " + words[0]);
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException | IllegalStateException e) {
			out.println("cannot do that: " + e.getMessage());
		}
	}

	private BlockState change(String[] words, java.util.function.UnaryOperator<BlockState> change) {
		BlockPos pos = pos(words, 1);
		BlockState state = level.getBlockState(pos);
		if (state == null)
			throw new IllegalStateException("no block at " + words[1] + " " + words[2] + " " + words[3]);
		BlockState changed = change.apply(state);
		level.setBlock(pos, changed);
		return changed;
	}

	private Item item(String id) {
		return Registry.of(Registries.ITEM).get(id.contains(":") ? new ResourceLocation(id.split(":")[0], id.split(":")[1]) : new ResourceLocation(modid, id));
	}

	private static String itemId(Item item) {
		return String.valueOf(Registry.of(Registries.ITEM).getKey(item));
	}

	private static String describe(BlockState state) {
		return Registry.of(Registries.BLOCK).getKey(state.getBlock()) + "" + state;
	}

	private static BlockPos pos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	private static Direction direction(String name) {
		return Direction.valueOf(name.toUpperCase(Locale.ROOT));
	}

	private static String boxes(VoxelShape shape) {
		StringBuilder text = new StringBuilder(shape.isEmpty() ? " empty" : "");
		for (AABB box : shape.toAabbs())
			text.append("\n  ").append(sixteenths(box.minX())).append(' ').append(sixteenths(box.minY())).append(' ').append(sixteenths(box.minZ())).append(" -> ")
					.append(sixteenths(box.maxX())).append(' ').append(sixteenths(box.maxY())).append(' ').append(sixteenths(box.maxZ()));
		return text.toString();
	}

	private static String sixteenths(double value) {
		return BigDecimal.valueOf(value * 16).stripTrailingZeros().toPlainString();
	}
}
