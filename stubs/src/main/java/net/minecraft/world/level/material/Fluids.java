// Stand-in for Minecraft 1.20.1's Fluids: no fluid, still water and flowing water; water ticks after 5.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid EMPTY = new Fluid("empty", 0);
	public static final FlowingFluid f_76193_ = new FlowingFluid("water", 5);
	public static final FlowingFluid FLOWING_WATER = new FlowingFluid("flowing_water", 5);
}
