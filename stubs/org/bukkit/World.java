// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.LivingEntity;

public class World {
	public List<LivingEntity> entities = new ArrayList<>();

	public List<LivingEntity> getLivingEntities() { return new ArrayList<>(entities); }
}
