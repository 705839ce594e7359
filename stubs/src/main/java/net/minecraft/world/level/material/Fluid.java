// Stand-in for Minecraft 1.20.1's Fluid: a kind of fluid and its tick delay.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelAccessor;

public class Fluid {
	private final String name;
	private final int tickDelay;

	public Fluid(String name, int tickDelay) {
		this.name = name;
		this.tickDelay = tickDelay;
	}

	public FluidState defaultFluidState() {
		return new FluidState(this);
	}

	public int m_6718_(LevelAccessor level) {
		return tickDelay;
	}

	@Override
	public String toString() {
		return name;
	}
}
