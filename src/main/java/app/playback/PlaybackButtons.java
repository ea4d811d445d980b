package app.playback;

import app.composable.ComposableBlock;

/**
 * Field names do not match their content; for example playItem wraps PromptButtonContent.RESUME
 * and pauseItem wraps START_OVER. Go by the second argument. The PlaybackIcon entries reuse that
 * class's shared instances.
 */
public abstract class PlaybackButtons {
    public static final ComposableBlock playItem = new ComposableBlock(-1078674875, PromptButtonContent.RESUME, false);
    public static final ComposableBlock pauseItem = new ComposableBlock(-865057789, PromptButtonContent.START_OVER, false);
    public static final ComposableBlock resumeItem = new ComposableBlock(-989945890, PlaybackIcon.resume, false);
    public static final ComposableBlock previousItem = new ComposableBlock(-816996932, PromptButtonContent.PLAY_NEXT, false);
    public static final ComposableBlock nextItem = new ComposableBlock(-1689407494, PromptButtonContent.NOT_NOW, false);
    public static final ComposableBlock episodeFinishedItem = new ComposableBlock(-1447788267, PlaybackIcon.episodeFinished, false);
    public static final ComposableBlock stopItem = new ComposableBlock(66250731, PromptButtonContent.RETRY, false);
    public static final ComposableBlock backItem = new ComposableBlock(-255674258, PlaybackIcon.back, false);
    public static final ComposableBlock offItem = new ComposableBlock(-448796043, PlaybackIcon.off, false);
    public static final ComposableBlock audioItem = new ComposableBlock(284835078, PlaybackIcon.audio, false);
    public static final ComposableBlock downloadDoneItem = new ComposableBlock(-1455908167, PlaybackIcon.downloadDone, false);
    public static final ComposableBlock downloadItem = new ComposableBlock(1497854146, PlaybackIcon.download, false);
    public static final ComposableBlock rewindItem = new ComposableBlock(-997332379, PlaybackIcon.rewind, false);
    public static final ComposableBlock forwardItem = new ComposableBlock(2113731741, PlaybackIcon.forward, false);
}
