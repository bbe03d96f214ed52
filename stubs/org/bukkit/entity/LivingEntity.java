// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.World;

public class LivingEntity {
	EntityType type;
	World world;

	public LivingEntity(EntityType type, World world) {
		this.type = type;
		this.world = world;
		world.entities.add(this);
	}

	public EntityType getType() { return type; }
	public void remove() { world.entities.remove(this); }
}
