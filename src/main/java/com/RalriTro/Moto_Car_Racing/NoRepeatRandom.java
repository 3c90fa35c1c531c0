package com.RalriTro.Moto_Car_Racing;

/**
 * Draws each value in [min, max] once, in random order. When every value has been drawn, it
 * returns 1 until Reset.
 */
class NoRepeatRandom
{
  private int[] number = null;
  private int N = 1;
  private int size = 0;

  public NoRepeatRandom(int nMinValue, int nMaxValue)
  {
      N = nMaxValue - nMinValue + 1;
      number = new int[N];
      int k = 0;
      int n = nMinValue;
      for (int i = 0; i < N; i++, n++, k++)
          number[k] = n;
      size = N;
  }

  public void Reset()
  {
      // Reset makes every value drawable again without rebuilding the array.
      size = N;
  }

  public int GetRandom()
  {
      if (size <= 0)
          return 1;

      // swap the picked value to the end so it is not drawn again until Reset
      int k = (int) (size * Math.random());
      int n = number[k];
      number[k] = number[size - 1];
      number[--size] = n;

      return n;
  }
}
