/*
 * Holds shared composable lambdas for playback buttons and icons, each created once when the class
 * loads. Each field wraps either a PromptButtonContent value or one of PlaybackIcon's shared
 * instances in a ComposableLambdaImpl with its own integer key and tracking turned off. Callers
 * reuse these same lambda objects instead of making new ones during composition.
 */
package app.playback;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlaybackButtons {
    /**
     * The wrapped value, not the field name, decides the content: playItem carries RESUME,
     * pauseItem START_OVER, previousItem PLAY_NEXT, nextItem NOT_NOW and stopItem RETRY.
     */
    public static final ComposableLambda playItem = new ComposableLambdaImpl(-1078674875, false, PromptButtonContent.RESUME);
    public static final ComposableLambda pauseItem = new ComposableLambdaImpl(-865057789, false, PromptButtonContent.START_OVER);
    /**
     * PlaybackIcon.resume draws the text "Resume Playback" rather than an icon.
     */
    public static final ComposableLambda resumeItem = new ComposableLambdaImpl(-989945890, false, PlaybackIcon.resume);
    public static final ComposableLambda previousItem = new ComposableLambdaImpl(-816996932, false, PromptButtonContent.PLAY_NEXT);
    public static final ComposableLambda nextItem = new ComposableLambdaImpl(-1689407494, false, PromptButtonContent.NOT_NOW);
    public static final ComposableLambda episodeFinishedItem = new ComposableLambdaImpl(-1447788267, false, PlaybackIcon.episodeFinished);
    public static final ComposableLambda stopItem = new ComposableLambdaImpl(66250731, false, PromptButtonContent.RETRY);
    public static final ComposableLambda backItem = new ComposableLambdaImpl(-255674258, false, PlaybackIcon.back);
    public static final ComposableLambda offItem = new ComposableLambdaImpl(-448796043, false, PlaybackIcon.off);
    public static final ComposableLambda audioItem = new ComposableLambdaImpl(284835078, false, PlaybackIcon.audio);
    public static final ComposableLambda downloadDoneItem = new ComposableLambdaImpl(-1455908167, false, PlaybackIcon.downloadDone);
    public static final ComposableLambda downloadItem = new ComposableLambdaImpl(1497854146, false, PlaybackIcon.download);
    public static final ComposableLambda rewindItem = new ComposableLambdaImpl(-997332379, false, PlaybackIcon.rewind);
    public static final ComposableLambda forwardItem = new ComposableLambdaImpl(2113731741, false, PlaybackIcon.forward);
}
