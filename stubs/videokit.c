/*
 * Stand-in for the native libvideokit (FFmpeg built into the app): runs the ffmpeg program from
 * PATH with the given argv (argv[0] is already "ffmpeg"), stdin from /dev/null, waits for it and
 * answers true when it exits 0. The in-app FFmpeg took an explicit "-f concat" input as trusted;
 * the system one refuses absolute paths there unless told "-safe 0", so that is added in front.
 */
#include <jni.h>
#include <fcntl.h>
#include <stdlib.h>
#include <string.h>
#include <sys/wait.h>
#include <unistd.h>

JNIEXPORT jboolean JNICALL Java_fr_belroto_videokit_Videokit_run(JNIEnv *env, jobject self,
		jobjectArray command) {
	jsize count = (*env)->GetArrayLength(env, command);
	char **argv = calloc(count * 2 + 1, sizeof(char *));
	int argc = 0;
	for (jsize i = 0; i < count; i++) {
		jstring arg = (jstring) (*env)->GetObjectArrayElement(env, command, i);
		const char *chars = (*env)->GetStringUTFChars(env, arg, NULL);
		if (strcmp(chars, "-f") == 0 && i + 1 < count) {
			jstring next = (jstring) (*env)->GetObjectArrayElement(env, command, i + 1);
			const char *nextChars = (*env)->GetStringUTFChars(env, next, NULL);
			if (strcmp(nextChars, "concat") == 0) {
				argv[argc++] = strdup("-safe");
				argv[argc++] = strdup("0");
			}
			(*env)->ReleaseStringUTFChars(env, next, nextChars);
		}
		argv[argc++] = strdup(chars);
		(*env)->ReleaseStringUTFChars(env, arg, chars);
	}
	argv[argc] = NULL;

	int status = -1;
	pid_t pid = fork();
	if (pid == 0) {
		int devnull = open("/dev/null", O_RDONLY);
		dup2(devnull, 0);
		execvp("ffmpeg", argv);
		_exit(127);
	}
	if (pid > 0) {
		waitpid(pid, &status, 0);
	}
	for (int i = 0; i < argc; i++) {
		free(argv[i]);
	}
	free(argv);
	return pid > 0 && WIFEXITED(status) && WEXITSTATUS(status) == 0;
}
