/*
 * Animates falling translucent snowflakes in a 500x500 Processing window, with a mouse release
 * toggling a random wind. The constructor sets the flake count and array before setup fills it.
 * Each frame, draw makes every flake paint itself, wrap across the edges and then move.
 */
import processing.core.PApplet;

public class Snow_Storm extends PApplet {

//Snow
int amount;
Snow[] mySnows;

//Wind : Off/On 
float wx, wy;
int value;

public void setup()     {
  size(500, 500);
  //Creat some Snowflakes.
  for (int i = 0; i < amount; i++)
    mySnows[i] = new Snow(random(2, 4), random(width), random(height), random(-1, 1), 1, 0, 0);
}


//Mouse
public void mouseReleased() {
  if (value == 0) {
    value = 1;
    // One wind value is drawn per toggle and shared by all flakes until the next release.
    wx = random(-15, 15);
    wy = random(0, 5);
  } else {
    value = 0;
    wx = 0;
    wy = 0;
  }
}


//There is a wind function, limited to the mouse, for demo. 
public void draw() {
  background(0, 40, 60);
  for (int i = 0; i < amount; i++)  
    mySnows[i].fall(wx, wy);

}


//Snow 
class Snow {
  float Radius;
  float PosX, PosY;
  float VelX, VelY;
  float WindX, WindY;  

  // (OOP) Contstructer
  Snow(float radius, float posX, float posY, float velX, float velY, float windX, float windY) { 

    Radius = radius;
    PosX = posX;
    PosY = posY;
    VelX = velX;
    VelY = velY;
    WindX = windX;
    WindY = windY;

  }    
  
  
  //Snow
  public void fall(float windX, float windY) { 

    WindX = windX;
    WindY = windY;
    draw();
    
     
    //If it passes an edge, wrap around to the opposite side.
    if (PosX > width) {
      PosX = 0;
    } else if (PosX < 0) {
      PosX = width;
    }
    if (PosY > height) {
      PosY = 0;
    } else if (PosY < 0) {
      PosY = height;
    }

    // Horizontal jitter scales with size: radius 3 with VelX 0.5 moves up to ±0.5 before wind.
    PosX += VelX * (Radius / 3) * random(-1, 1) + WindX;      
    PosY += VelY * (Radius / 3) + WindY;         
  }    
  
  
  //Draw Each Snowflake
  public void draw() {       

    ellipseMode(CENTER);
    noStroke();
    fill(255, 150);

    ellipse(PosX, PosY, Radius * 2, Radius * 2);
  }
  
}

  public static void main(String[] args) {
	PApplet.main(new String[] {"Snow_Storm"});
  }
  private final void initFields() {
    // This must run before setup, which fills mySnows up to amount.
    this.amount = 250;
    this.mySnows = new Snow[amount];
    this.value = 0;
  }
  public Snow_Storm() {
    initFields();
  }
}
