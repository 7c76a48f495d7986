package unnamed;

public final class Glyph {

	// access flags 0x1
	public int offset;

	// access flags 0x1
	public int length;

	// access flags 0x1
	public String label;

	// access flags 0x1
	public int duration;

	// access flags 0x1
	public int frequency;

	// access flags 0x1
	public int volume;

	// access flags 0x1
	public boolean looping;

	// access flags 0x1
	public Glyph( int num,  int offset,  int length, 
			String name,  int duration,  boolean looping) {
		switch (num) {
		case 0: {
			frequency = ConfigSync.intValues[50];
			break;
		}
		case 1: {
			frequency = ConfigSync.intValues[51];
			break;
		}
		case 2: {
			frequency = ConfigSync.intValues[52];
			break;
		}
		case 3: {
			frequency = ConfigSync.intValues[53];
			break;
		}
		case 4: {
			frequency = ConfigSync.intValues[54];
			break;
		}
		case 5: {
			frequency = ConfigSync.intValues[55];
			break;
		}
		case 6: {
			frequency = ConfigSync.intValues[56];
			break;
		}
		}
		this.offset = offset;
		this.length = length;
		this.label = name;
		this.duration = duration;
		this.looping = looping;
	}

}
