/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;

/** A loopback channel: a message sent to a player is written out, read into a new one and handled on the client; as in the host, handler and message need public no-argument constructors. */
public class SimpleNetworkWrapper {
	private final String name;
	private final Map<Class, Byte> discriminators = new HashMap<Class, Byte>();
	private final Map<Class, IMessageHandler> clientHandlers = new HashMap<Class, IMessageHandler>();

	public SimpleNetworkWrapper(String name) { this.name = name; }

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		discriminators.put(message, (byte) discriminator);
		if (side.isClient()) {
			try {
				java.lang.reflect.Constructor<? extends IMessageHandler<REQ, REPLY>> c = handler.getDeclaredConstructor();
				clientHandlers.put(message, c.newInstance());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		Byte discriminator = discriminators.get(message.getClass());
		if (discriminator == null) throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + name);
		// Unless the side is client nothing is delivered; Forge sends the packet to the player's
		// connection.
		if (!FMLCommonHandler.instance().getSide().isClient()) return;
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminator);
		message.toBytes(buf);
		try {
			buf.readByte();
			java.lang.reflect.Constructor<? extends IMessage> c = message.getClass().getDeclaredConstructor();
			IMessage received = c.newInstance();
			received.fromBytes(buf);
			IMessageHandler handler = clientHandlers.get(message.getClass());
			if (handler != null) handler.onMessage(received, new MessageContext(null, Side.CLIENT));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
