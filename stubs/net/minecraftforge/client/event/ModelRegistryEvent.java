// Stand-in for Forge: posted on the mod bus when a client registers its models and renderers.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
