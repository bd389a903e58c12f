/*
 * Wraps the native videokit library, which runs FFmpeg from the command line, behind one shared
 * instance; execute takes FFmpeg arguments and passes them to the native run method.
 */
package fr.belroto.videokit;

public final class Videokit {
	static {
		System.loadLibrary("videokit");
	}

	private Videokit() {
	}

	private static Videokit instance = null;

	public static Videokit getInstance() {
		if (instance == null) {
			instance = new Videokit();
		}
		return instance;
	}

	/**
	 * Run as though the command line parameters came from FFmpeg cli
	 */
	private native boolean run(String[] ffmpegCommand);

	public boolean execute(String[] parameters) {
		// Slot 0 holds the program name, as in a command line, so {"-i","a.mp4","b.mp4"} becomes
		// {"ffmpeg","-i","a.mp4","b.mp4"}.
		String[] ffmpegCommand = new String[parameters.length + 1];
		ffmpegCommand[0] = "ffmpeg";
		System.arraycopy(parameters, 0, ffmpegCommand, 1, parameters.length);
		return run(ffmpegCommand);
	}
}
