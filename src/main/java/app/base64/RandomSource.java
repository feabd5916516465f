/*
 * Keeps one SecureRandom behind a lazily created shared instance and turns fresh random bytes into
 * int and long values.
 */
package app.base64;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public class RandomSource {
	
	public static RandomSource instance;
	public SecureRandom random;
	
	public static RandomSource getInstance() {
		if (instance == null) {
			instance = new RandomSource();
		}
		
		return instance;
	}
	
	public RandomSource() {
		this.random = new SecureRandom();
	}
	
	public int nextInt() {
		byte[] A = new byte[4];
				
		random.nextBytes(A);
		
		ByteBuffer buffer = ByteBuffer.wrap(A);
		
		// ByteBuffer reads the bytes big-endian by default, so any int value can result.
		return buffer.getInt();
	}
	
	public long nextLong() {
		byte[] A = new byte[8];		
		
		random.nextBytes(A);
		
		ByteBuffer buffer = ByteBuffer.wrap(A);
		
		return buffer.getLong();
	}
}
