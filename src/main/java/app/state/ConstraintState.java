package app.state;

/** State information for the current constraints. */
public abstract class ConstraintState {

  /** The constraints are satisfied. */
  public static final class Satisfied extends ConstraintState {

    public static final Satisfied INSTANCE = new Satisfied();
  }

  /** The constraints are currently not satisfied. */
  public static final class ConstraintsNotMet extends ConstraintState {

    /** The reason for this state. */
    public final int reason;

    public ConstraintsNotMet(int reason) {
      this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ConstraintsNotMet)) {
        return false;
      }
      ConstraintsNotMet that = (ConstraintsNotMet) o;
      return reason == that.reason;
    }

    @Override
    public int hashCode() {
      return reason;
    }

    @Override
    public String toString() {
      return "ConstraintsNotMet(reason=" + reason + ')';
    }
  }
}
