// Stand-in for Forge's @SideOnly; not Forge.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {

	Side value();
}
