package app.style;

public interface BorderAttributesSetter {

  /**
   * Sets the {@link BorderAttributes borderAttributes}.
   *
   * @param borderAttributes the border attributes to set
   */
  public void setBorderAttributes(BorderAttributes borderAttributes);
}
