/*
 * Turns the keyframe arrays of a Lottie animation, read from JSON, into typed animatable values.
 * Every path ends in KeyframeListParser.parse, which is given the reader, the composition, a scale
 * factor and a ValueParser for one keyframe value. The public methods differ only in the parser
 * they pick, whether the scale is ParserUtils.dpScale() or 1, and which Animatable class wraps the
 * returned list.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;
import java.util.List;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.parser.ValueParser;
import com.airbnb.lottie.parser.PathParser;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.FloatParser;

public class KeyframeParsers {

    /**
     * Goes through parseKeyframes, so path values reach the list parser with a scale of 1.
     */
    public static AnimatablePathValue parsePathKeyframes(JsonReader reader, LottieComposition composition) throws EOFException, LottieParseException {
        return new AnimatablePathValue(parseKeyframes(reader, composition, PathParser.INSTANCE));
    }

    /**
     * Always passes true, so opacity read this way gets ParserUtils.dpScale() as its factor.
     * Calling parseOpacityKeyframes with false gives a factor of 1 instead.
     */
    public static AnimatableOpacityValue parseOpacity(JsonReader reader, LottieComposition composition) throws EOFException, LottieParseException {
        return parseOpacityKeyframes(reader, composition, true);
    }

    /**
     * Values are scaled by the display scale only when isFromAlpha is set.
     */
    public static AnimatableOpacityValue parseOpacityKeyframes(JsonReader reader, LottieComposition composition, boolean isFromAlpha) throws EOFException, LottieParseException {
        // Only the scale depends on isFromAlpha: dpScale() when true, 1f when false. The parser
        // and the wrapper are the same either way.
        return new AnimatableOpacityValue(parseValueKeyframes(reader, isFromAlpha ? ParserUtils.dpScale() : 1f, composition, OpacityParser.INSTANCE));
    }

    public static AnimatableFloatValue parseScaleKeyframes(JsonReader reader, LottieComposition composition) throws EOFException, LottieParseException {
        // Calls KeyframeListParser directly because it is the only method here that passes true as
        // the final argument; the shared helpers hard-code false.
        return new AnimatableFloatValue(KeyframeListParser.parse(reader, composition, ParserUtils.dpScale(), ScaleParser.INSTANCE, true));
    }

    public static AnimatableColorValue parseColorKeyframes(JsonReader reader, LottieComposition composition) throws EOFException, LottieParseException {
        return new AnimatableColorValue(parseKeyframes(reader, composition, ColorParser.INSTANCE));
    }

    /**
     * Uses a fixed scale of 1 and false for the final flag. Path, color, text and integer
     * keyframes all come through here.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition, ValueParser<T> valueParser) throws EOFException, LottieParseException {
        return KeyframeListParser.parse(reader, composition, 1, valueParser, false);
    }

    public static AnimatableScalarValue parseFloatKeyframes(JsonReader reader, LottieComposition composition) throws EOFException, LottieParseException {
        return new AnimatableScalarValue(parseValueKeyframes(reader,
                ParserUtils.dpScale(),
                composition,
                FloatParser.INSTANCE));
    }

    public static AnimatableTextFrameValue parseTextKeyframes(JsonReader reader, LottieComposition composition) throws EOFException, LottieParseException {
        return new AnimatableTextFrameValue(parseKeyframes(reader, composition, TextParser.INSTANCE));
    }


    /**
     * Same as parseKeyframes, except that the caller chooses the scale. Float, vector and opacity
     * keyframes use it.
     */
    public static <T> List<Keyframe<T>> parseValueKeyframes(JsonReader reader, float scale, LottieComposition composition, ValueParser<T> valueParser)  throws EOFException, LottieParseException{
        return KeyframeListParser.parse(reader, composition, scale, valueParser, false);
    }

    public static AnimatableVectorValue parseVectorKeyframes(JsonReader reader, LottieComposition composition) throws EOFException, LottieParseException {
        return new AnimatableVectorValue(parseValueKeyframes(reader,
                ParserUtils.dpScale(),
                composition,
                VectorParser.INSTANCE));
    }

    public static AnimatableIntegerValue parseIntegerKeyframes(JsonReader reader, LottieComposition composition, int scale)  throws EOFException, LottieParseException {
        // The list parser gets a scale of 1 through parseKeyframes, so the given scale is handed
        // only to ScaledIntegerParser.
        return new AnimatableIntegerValue(parseKeyframes(reader, composition, new ScaledIntegerParser(scale)));
    }
}
