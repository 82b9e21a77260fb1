// Stand-in for Forge: the context a message handler gets.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;

		public Context(NetworkDirection direction) {
			this.direction = direction;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The stand-in has a single thread, so queued work runs at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/** Nothing in the stand-in asks whether a message was handled. */
		public void setPacketHandled(boolean handled) {
		}
	}
}
