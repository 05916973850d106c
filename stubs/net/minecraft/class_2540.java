// Stand-in for the game's packet buffer over a Netty ByteBuf, with the stack codec.
package net.minecraft;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class class_2540 {
	private final ByteBuf buf;

	public class_2540(ByteBuf buf) { this.buf = buf; }

	public void writeInt(int value) { buf.writeInt(value); }

	public int readInt() { return buf.readInt(); }

	public void writeBoolean(boolean value) { buf.writeBoolean(value); }

	public boolean readBoolean() { return buf.readBoolean(); }

	public void writeDouble(double value) { buf.writeDouble(value); }

	public double readDouble() { return buf.readDouble(); }

	public class_2540 method_10793(class_1799 stack) {
		// The game's codec writes a numeric item id and the stack's data, not the id's text.
		byte[] id = class_7923.field_41178.id(stack.item).toString().getBytes(StandardCharsets.UTF_8);
		buf.writeInt(id.length).writeBytes(id).writeInt(stack.count);
		return this;
	}

	public class_1799 method_10819() {
		byte[] id = new byte[buf.readInt()];
		buf.readBytes(id);
		return new class_1799(class_7923.field_41178.get(class_2960.of(new String(id, StandardCharsets.UTF_8))), buf.readInt());
	}
}
