package oracle.jdeveloper.style;

import oracle.ide.Context;

/**
 * The CodingStyleManager registered from the start: it holds one CodingStyleOptions, the same for
 * every context.
 */
class DefaultCodingStyleManager extends CodingStyleManager {
  private final CodingStyleOptions options = new CodingStyleOptions();

  public CodingStyleOptions getCodingStyleOptions() {
    return options;
  }

  public CodingStyleOptions getCodingStyleOptions(Context context) {
    return options;
  }
}
