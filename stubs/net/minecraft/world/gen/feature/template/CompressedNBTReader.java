// Stand-in for Minecraft: reads a gzipped NBT file, such as a saved structure, into plain Java values.
package net.minecraft.world.gen.feature.template;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * A compound becomes a Map of its named tags, a list a List, numbers their boxed Java type,
 * a string a String, and the array tags byte[], int[] and long[].
 */
public class CompressedNBTReader {
	public static Map<String, Object> read(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(new GZIPInputStream(in));
		if (data.readByte() != 10)
			throw new IOException("The root tag is not a compound");
		data.readUTF();
		return readCompound(data);
	}

	private static Map<String, Object> readCompound(DataInputStream data) throws IOException {
		Map<String, Object> compound = new LinkedHashMap<>();
		for (byte type = data.readByte(); type != 0; type = data.readByte()) {
			String name = data.readUTF();
			compound.put(name, readPayload(data, type));
		}
		return compound;
	}

	private static Object readPayload(DataInputStream data, byte type) throws IOException {
		switch (type) {
		case 1:
			return data.readByte();
		case 2:
			return data.readShort();
		case 3:
			return data.readInt();
		case 4:
			return data.readLong();
		case 5:
			return data.readFloat();
		case 6:
			return data.readDouble();
		case 7: {
			byte[] bytes = new byte[data.readInt()];
			data.readFully(bytes);
			return bytes;
		}
		case 8:
			return data.readUTF();
		case 9: {
			byte elementType = data.readByte();
			int length = data.readInt();
			List<Object> list = new ArrayList<>(Math.max(length, 0));
			for (int i = 0; i < length; i++)
				list.add(readPayload(data, elementType));
			return list;
		}
		case 10:
			return readCompound(data);
		case 11: {
			int[] ints = new int[data.readInt()];
			for (int i = 0; i < ints.length; i++)
				ints[i] = data.readInt();
			return ints;
		}
		case 12: {
			long[] longs = new long[data.readInt()];
			for (int i = 0; i < longs.length; i++)
				longs[i] = data.readLong();
			return longs;
		}
		default:
			throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
